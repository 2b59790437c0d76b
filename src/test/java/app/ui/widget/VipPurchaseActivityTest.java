package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.weldeza.stepcount.R;
import com.weldeza.stepcount.mine.mine.MineVipViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.VipEndpoint;
import app.account.bridge.AccountBridge;
import app.auth.ui.AuthHelper;
import app.module.ModuleRegistry;
import app.vip.ui.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseActivityTest {

    /** Runs the main looper until the condition holds: the VIP requests go out on worker threads. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    // Waits until the refused answer has come back and the view-model has queued its next check.
    private static void awaitRetryQueued(MineVipViewModel model) throws InterruptedException {
        Handler handler = ReflectionHelpers.getField(model, "handler");
        await(() -> handler.hasMessages(0));
    }

    @After
    public void signOut() {
        AuthHelper.INSTANCE.setAuthEnabled(false);
    }

    // The page a guest's tap on the home grid opens: the AccountBridge's target.
    private static VipPurchaseActivity openPurchasePage() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModuleRegistry.get(AccountBridge.class).getTargetClass());
        VipPurchaseActivity page = Robolectric.buildActivity(VipPurchaseActivity.class, intent).setup().get();
        TextView buy = page.findViewById(IdRes2.view43);
        // The goods keys are hidden (empty) names, so no goods are read and the button turns to its retry text.
        await(() -> buy.getText().length() == 0);
        return page;
    }

    @Test
    public void purchasePageAsksTheBackendForGoodsAndRetriesWhenNoneCanBeRead() throws InterruptedException {
        int before = VipEndpoint.received.size();
        VipPurchaseActivity page = openPurchasePage();
        assertEquals(before + 1, VipEndpoint.received.size());
        // The text before the terms link keeps the page's own (empty) text: no server address on screen.
        assertEquals("", ((TextView) page.findViewById(IdRes2.view37)).getText().toString());

        page.findViewById(IdRes2.view43).performClick();
        await(() -> VipEndpoint.received.size() == before + 2);
    }

    @Test
    public void vipTermsOpenTheAppsTermsInTheBrowser() throws InterruptedException {
        VipPurchaseActivity page = openPurchasePage();
        page.findViewById(IdRes2.view56).performClick();
        // The VIP terms are App's terms text; it and the browser's action are hidden (empty) here.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("", started.getAction());
        assertEquals("", started.getDataString());
    }

    @Test
    public void aPurchaseStopsAtTheNetworkCheckWhoseServiceNameIsHidden() throws InterruptedException {
        VipPurchaseActivity page = openPurchasePage();
        MineVipViewModel model = new ViewModelProvider(page).get(MineVipViewModel.class);
        int before = VipEndpoint.received.size();
        ShadowToast.reset();

        model.buy(page, 43, "goods");

        await(() -> page.getString(R.string.cyclemall_page5).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, VipEndpoint.received.size());
        assertFalse(AuthHelper.authEnabled);
    }

    @Test
    public void aRefusedRightsCheckIsRetriedAfter10_30And60SecondsThenStops() throws InterruptedException {
        AuthHelper.INSTANCE.setAuthEnabled(true);
        MineVipViewModel model = new MineVipViewModel();
        int before = VipEndpoint.received.size();
        model.checkRights(true);
        await(() -> VipEndpoint.received.size() == before + 1);
        awaitRetryQueued(model);

        int asked = before + 1;
        for (long seconds : new long[]{10, 30, 60}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 1));
            Thread.sleep(100);
            assertEquals(asked, VipEndpoint.received.size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            final int expected = ++asked;
            await(() -> VipEndpoint.received.size() == expected);
            if (seconds < 60) {
                awaitRetryQueued(model);
            }
        }
        // The third refusal ends the schedule.
        await(() -> ReflectionHelpers.<Integer>getField(model, "delayStep") == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        Thread.sleep(100);
        assertEquals(asked, VipEndpoint.received.size());
        assertNull(model.getRightsActiveLiveData().getValue());
    }

    @Test
    public void closeButtonShowsTheRetentionPopUp() throws InterruptedException {
        VipPurchaseActivity page = openPurchasePage();
        page.findViewById(IdRes2.view07).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ui.LoadingDialog2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void termsPopUpBeforeBuyingAgreesOrCloses() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        int[] agreed = {0};
        app.vip.ui.AgreementPopup popup = new app.vip.ui.AgreementPopup(page, () -> {
            agreed[0]++;
            return kotlin.Unit.INSTANCE;
        }, "", "");
        popup.show();
        popup.findViewById(IdRes2.linkButton).performClick();
        assertFalse(popup.isShowing());
        assertEquals(0, agreed[0]);

        popup.show();
        popup.findViewById(IdRes2.confirmButton).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1, agreed[0]);
    }

    @Test
    public void newUserOfferCountsDownAndCancelsWhenTimeRunsOut() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        int[] answers = {0, 0};
        ModuleRegistry.get(AccountBridge.class).showLoginDialog(host, () -> {
            answers[0]++;
            return kotlin.Unit.INSTANCE;
        }, () -> {
            answers[1]++;
            return kotlin.Unit.INSTANCE;
        });
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(offer.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(offer.isShowing());
        assertEquals(1, answers[0]);
        assertEquals(0, answers[1]);
    }
}
