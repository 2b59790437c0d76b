package app.vip;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.VipEndpoint;
import app.auth.ui.AuthHelper;
import app.ui.widget.VipPurchaseActivityTest;
import app.vip.ui.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class VipCheckerTest {

    @After
    public void signOut() {
        AuthHelper.INSTANCE.setAuthEnabled(false);
    }

    @Test
    public void statusIsAskedAgainOnlyWhenForcedOrEightHoursOld() throws InterruptedException {
        AuthHelper.INSTANCE.setAuthEnabled(true);
        int before = VipEndpoint.received.size();
        AppPrefs.INSTANCE.setStartTime(System.currentTimeMillis() - 7 * 3600_000L);
        VipChecker.instance.refresh(false);
        Thread.sleep(300);
        assertEquals(before, VipEndpoint.received.size());

        VipChecker.instance.refresh(true);
        VipPurchaseActivityTest.await(() -> VipEndpoint.received.size() == before + 1);
        // The check is over once it has noted its time.
        VipPurchaseActivityTest.await(() -> AppPrefs.INSTANCE.getStartTime() > System.currentTimeMillis() - 3600_000L);

        AppPrefs.INSTANCE.setStartTime(System.currentTimeMillis() - 9 * 3600_000L);
        VipChecker.instance.refresh(false);
        VipPurchaseActivityTest.await(() -> VipEndpoint.received.size() == before + 2);
    }
}
