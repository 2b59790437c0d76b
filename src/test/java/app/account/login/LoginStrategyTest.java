package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.exception.NotAllowLoginException;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;
import app.login.model.AccountRecord;
import core.client.base.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class LoginStrategyTest {

    /** The app's sign-in settings as MineChannel hands them over: silent, WeChat and one-key logins. */
    static void configure(int... allowed) {
        AppConfig.init(new LoginConfig() {
            public String getHost() { return "http://127.0.0.1:1/"; }
            public int getLoginMode() { return 1; }
            public String getAppId() { return "app"; }
            public String getAppKey() { return "key"; }
            public String getSecret() { return null; }
            public String getChannelId() { return null; }
            public String getPackageName() { return "com.weldeza.stepcount"; }
            public int[] getPermissionCodes() { return allowed; }
            public Bundle getExtras() { return new Bundle(); }
            public boolean isEnabled() { return false; }
        }, (context, code, message) -> { });
    }

    @Test
    public void silentLoginStopsAtTheAccountStackWithNoAccountStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.context = context;
        configure(9, 11, 8);
        List<String> calls = new ArrayList<>();
        LoginStrategy strategy = LoginStrategy.LoginFactory.create(context, 11);
        // The account stack's charset name is a hidden string, empty here, so building the request's
        // executor throws before anything is sent; MineChannel.checkLogin answers false on it.
        assertThrows(IllegalArgumentException.class, () -> strategy.login(new LoginListener() {
            public void onPrePrepare(int loginType) { calls.add("prePrepare " + loginType); }
            public void onPrepareFinish() { calls.add("prepareFinish"); }
            public void onPreLogin(int loginType) { calls.add("preLogin"); }
            public void onLoginFailed(int code, String message) { calls.add("failed " + code); }
            public void onLoginSuccess(AccountRecord info) { calls.add("success"); }
        }));
        assertEquals(List.of("prePrepare 11", "prepareFinish"), calls);
        assertNull(app.account.store.AccountStore.getCurrent(context));
    }

    @Test
    public void aLoginTypeTheAppDoesNotAllowIsRefused() {
        configure(9, 11, 8);
        try {
            LoginStrategy.LoginFactory.create(Robolectric.buildActivity(Activity.class).get(), 15);
            fail();
        } catch (NotAllowLoginException expected) {
        }
    }
}
