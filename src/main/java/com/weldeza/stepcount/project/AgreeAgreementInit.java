package com.weldeza.stepcount.project;

import android.app.Application;

import com.tencent.tinker.entry.ApplicationLike;
import com.weldeza.bridge.paster.PasteManager;

import app.base.module.login.LoginBridge;
import app.lifecycle.StringDecoder;
import app.module.ModuleRegistry;
import app.storage.MmkvStore;

/**
 * Runs the set-up that waits for the user's consent, once the agreement that the main screen asks for is accepted.
 */
public final class AgreeAgreementInit {
    public static final AgreeAgreementInit INSTANCE = new AgreeAgreementInit();

    private AgreeAgreementInit() {
    }

    public final void init(Application application, ApplicationLike applicationLike) {
        if (MmkvStore.INSTANCE.getBoolean(StringDecoder.decode("AlE2DQZpJQ8RUyEFBlgwNxBCJRwG"), false)) {
            ModuleRegistry.get(LoginBridge.class).setAgreed(true);
            PasteManager.INSTANCE.agreeAgreementWithAllInit(application);
            PasteManager.INSTANCE.agreeAgreementBusinessInit(application);
        }
    }
}
