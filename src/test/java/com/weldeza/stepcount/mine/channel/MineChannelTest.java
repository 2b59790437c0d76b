package com.weldeza.stepcount.mine.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.List;

import app.account.bridge.AccountBridge;
import app.account.login.LoginListener;
import app.login.model.AccountRecord;
import app.module.ModuleRegistry;
import app.common.ViewIds;
import app.ui.widget.MainActivity;
import app.vip.ui.IdRes2;
import com.weldeza.bridge.mine.bean.AccountInfo;
import wechat.login.WeChatLogin;

@RunWith(RobolectricTestRunner.class)
public class MineChannelTest {

    @Test
    public void accountInfoFindsNoStoredAccountAndTheSilentLoginStopsAtTheAccountStack() {
        AccountBridge bridge = ModuleRegistry.get(AccountBridge.class);
        assertTrue(bridge instanceof MineChannel);
        List<AccountInfo> answers = new ArrayList<>();
        bridge.accountInfo(false, info -> { answers.add(info); return null; });
        // No account can be stored (the store's database name is hidden), so the silent login starts,
        // and stops when the account request's executor is built (its charset name is hidden): no account.
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertNull(bridge.getAccount());
        assertNull(bridge.resolveToken(Robolectric.buildActivity(Activity.class).get(), "body"));
    }

    @Test
    public void theMinePagesLoginRowSignsOutAndItsServerCallStopsAtTheAccountStack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onTabSelected(2);
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.getSupportFragmentManager().findFragmentById(ViewIds.viewId135).getView();
        // The stored account is cleared, then the sign-out request's executor can't be built (hidden charset name).
        assertThrows(IllegalCharsetNameException.class, () -> mine.findViewById(IdRes2.view41).performClick());
    }

    @Test
    public void aWeChatCodeReachesTheWeChatLoginWhichReadsItUnderAnotherHiddenKeyAndFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        ModuleRegistry.get(AccountBridge.class).login(activity, ok -> { results.add(ok); return null; });
        // WeChat's answer comes back as the app's result broadcast (its action and extra names are hidden, empty);
        // the WeChat login strategy (type 9) looks for the code under its own hidden key, finds none and fails.
        activity.sendBroadcast(new Intent("").setPackage(activity.getPackageName()).putExtra("", "wx-code"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void aWeChatAnswerWithoutCodeFailsTheLoginAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        new WeChatLogin(activity).login(new LoginListener() {
            public void onPrePrepare(int loginType) { codes.add(loginType); }
            public void onPrepareFinish() { }
            public void onPreLogin(int loginType) { }
            public void onLoginFailed(int code, String message) { codes.add(code); }
            public void onLoginSuccess(AccountRecord info) { }
        });
        activity.sendBroadcast(new Intent("").setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-100), codes);
    }
}
