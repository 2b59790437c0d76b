package app.auth.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jiguang.verifysdk.api.JVerificationInterface;

@RunWith(RobolectricTestRunner.class)
public class AuthHelperTest {

    @Test
    public void oneClickLoginStopsSettingUpItsAuthPageAtTheHiddenWindowServiceName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(NullPointerException.class, () -> AuthHelper.INSTANCE.startAuth(activity));
    }

    @Test
    public void theCarriersTokenGoesToTheOneClickLoginWhichDoesNotSucceedHere() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The SDK's answer (6000 with a token) starts the one-click login (type 8); it stops in the account
        // stack, so the consent that a successful login records stays unrecorded.
        AuthHelper.handleLoginResult(activity, 6000, "token", "operator");
        assertFalse(PrivacyConsent.INSTANCE.isAgreed());
    }

    @Test
    public void oneClickLoginStaysOffWhileTheAppsSwitchIsOff() {
        AuthHelper.INSTANCE.initAuth(Robolectric.buildActivity(Activity.class).setup().get());
        assertFalse(JVerificationInterface.isInitSuccess());
    }

    @Test
    public void aVipTimeCountsAsForeverOnlyBeyondTenYears() {
        long day = 24L * 3600 * 1000;
        assertTrue(AuthHelper.INSTANCE.isValid(System.currentTimeMillis() + 3651 * day));
        assertFalse(AuthHelper.INSTANCE.isValid(System.currentTimeMillis() + 3649 * day));
    }
}
