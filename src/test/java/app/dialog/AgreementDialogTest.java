package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.weldeza.stepcount.project.AgreeAgreementInit;
import com.weldeza.stepcount.wp.BaseHomeWPAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.storage.MmkvStore;
import app.ui.theme.ViewIds;
import app.ui.widget.MainTabActivity;
import app.ui.widget.WebViewActivity2;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {
    private MainTabActivity home;

    @Before
    public void touchTheHomeScreenBeforeAgreeing() {
        BaseHomeWPAct.Companion.setAgreed(false);
        home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        assertTrue(home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private AgreementDialog dialog() {
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeRecordsConsentAndReopensHome() {
        dialog().findViewById(ViewIds.agreeButton).performClick();
        assertTrue(BaseHomeWPAct.Companion.getAgreed());
        assertTrue(MmkvStore.INSTANCE.getBoolean("AlE2DQZpJQ8RUyEFBlgwNxBCJRwG", false));
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void disagreeRecordsRefusalAndStays() {
        AgreementDialog dialog = dialog();
        dialog.findViewById(ViewIds.disagreeButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(BaseHomeWPAct.Companion.getAgreed());
        assertFalse(MmkvStore.INSTANCE.getBoolean("AlE2DQZpJQ8RUyEFBlgwNxBCJRwG", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void bothLinksOpenTheAgreementPages() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        TextView content = dialog().findViewById(ViewIds.agreementContent);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
            assertEquals(WebViewActivity2.class.getName(),
                    shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void consentGivenOnceLetsTheNextStartThrough() {
        dialog().findViewById(ViewIds.agreeButton).performClick();
        BaseHomeWPAct.Companion.setAgreed(false);
        AgreeAgreementInit.INSTANCE.init(RuntimeEnvironment.getApplication(), null);
        MainTabActivity next = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        next.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(dialog().isShowing());
    }
}
