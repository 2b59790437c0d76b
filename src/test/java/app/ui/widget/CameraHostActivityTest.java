package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.R;
import com.weldeza.stepcount.home.camera.CameraFragment;
import com.weldeza.stepcount.wp.BaseHomeWPAct;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.result.CameraConfigFactory;
import app.ui.widgets.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class CameraHostActivityTest {

    @After
    public void resetAgreement() {
        BaseHomeWPAct.Companion.setAgreed(false);
    }

    @Test
    public void categoryTapOpensTheCameraScreenWhichStopsAtTheHiddenDisplayServiceName() {
        BaseHomeWPAct.Companion.setAgreed(true);
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().findFragmentById(app.ui.theme.ViewIds.fragmentContainer).getView()
                .findViewById(app.ui.theme.ViewIds.ivCategoryCommon).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraHostActivity.class.getName(), camera.getComponent().getClassName());

        // The camera fragment asks for the display service under a hidden (empty) name, gets null, and its cast fails.
        ActivityController<CameraHostActivity> controller = Robolectric.buildActivity(CameraHostActivity.class, camera);
        NullPointerException stop = assertThrows(NullPointerException.class, controller::setup);
        assertTrue(stop.getMessage().contains("DisplayManager"));
        // Up to there: its layout shows in photo mode (the QR part hidden) and its guide is recorded as shown.
        assertEquals(View.GONE, controller.get().findViewById(R.id.scanQrCodeContainer).getVisibility());
        assertEquals(",", SharedPrefs.get(host, "", ""));
    }

    /** In QR mode, the gallery button opens the gallery to pick a code's picture once the permission is granted. */
    @Test
    public void theQrScreensGalleryButtonOpensTheGallery() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        Intent camera = new Intent(app, CameraHostActivity.class)
                .putExtra(CameraFragment.ARG_CONFIG, CameraConfigFactory.instance.create(ResultType.TYPE_QR_CODE))
                .putExtra(CameraFragment.ARG_SOURCE, "");
        ActivityController<CameraHostActivity> controller = Robolectric.buildActivity(CameraHostActivity.class, camera);
        // The layout shows up to where the display service's hidden name stops the screen, as above.
        assertThrows(NullPointerException.class, controller::setup);
        controller.get().findViewById(R.id.scanQrCodeGallery).performClick();
        Intent gallery = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
    }
}
