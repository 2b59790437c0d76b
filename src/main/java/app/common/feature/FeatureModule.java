package app.common.feature;

import android.content.Context;

import java.util.Observer;

import app.module.ModuleRegistry;
import app.base.module.state.AccountObservable;
import app.common2.FeatureFlags;
import app.common2.SettingsHolder;
import app.consent.store.ConsentStore;
import app.suite.feature.common.consent.ConsentObservable;
import app.flags.FlagState;
import app.ui.widget.SplashCheckActivity;
import core.base.module.router.ActivityRouter;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.StringDecoder;

public final class FeatureModule implements AccountObservable, ActivityRouter {
    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ModuleRegistry registry = ModuleRegistry.INSTANCE;
        String key = AccountObservable.class.getName();
        Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(""));
        registry.register(key, this);
        registry.register(ActivityRouter.class.getName(), this);
    }

    @Override
    public void addObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, StringDecoder.decode(""));
        ConsentObservable.INSTANCE.addObserver(observer);
    }

    @Override
    public boolean isAttached() {
        Boolean analyticsConsent = ConsentStore.INSTANCE.getAnalyticsConsent();
        return analyticsConsent != null ? analyticsConsent.booleanValue() : false;
    }

    @Override
    public boolean isEnabled() {
        Boolean adsConsent = ConsentStore.INSTANCE.getAdsConsent();
        return adsConsent != null ? adsConsent.booleanValue() : false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return SettingsHolder.INSTANCE.isEnabled();
    }

    @Override
    public Class<?> getTargetClass() {
        return SplashCheckActivity.class;
    }

    @Override
    public boolean isActive() {
        return FeatureFlags.INSTANCE.isEnabled();
    }

    @Override
    public boolean isBound() {
        Boolean personalizedAds = ConsentStore.INSTANCE.getPersonalizedAds();
        return personalizedAds != null ? personalizedAds.booleanValue() : false;
    }

    @Override
    public boolean isReady() {
        Boolean locationConsent = ConsentStore.INSTANCE.getLocationConsent();
        return locationConsent != null ? locationConsent.booleanValue() : false;
    }

    @Override
    public boolean isPending() {
        return FlagState.INSTANCE.isEnabled();
    }
}
