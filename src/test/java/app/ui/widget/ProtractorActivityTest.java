package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import app.audio.PrefsUtil;
import app.audio.ScreenWidthDialog;
import app.common.ViewIds;
import app.ui.res2.ResIdsLarge;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private void backCamera() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1920, 1080)).build());
        shadowOf((CameraManager) application.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", camera);
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The preview's surface arrives, as the device's TextureView hands it on. */
    private static void surfaceArrives(ProtractorActivity screen) {
        SurfaceTexture texture = new SurfaceTexture(false);
        screen.textureView.setSurfaceTexture(texture);
        screen.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen.cameraThread.getLooper()).idle();
    }

    @Test
    public void launcherOpensThePreviewAndTheActionFreezesOnAStillFrameThenMeasuresAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View protractorTap = main.getSupportFragmentManager().findFragmentById(ViewIds.viewId135).getView().findViewById(R.id.iv_protractor);
        // The home tap asks for a permission whose hidden name is empty, which AndroidX refuses.
        assertThrows(IllegalArgumentException.class, protractorTap::performClick);

        backCamera();
        org.trade.template.tools.ToolsBoxManage.goProtractorActivity(main);
        ProtractorActivity screen = Robolectric.buildActivity(ProtractorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        surfaceArrives(screen);
        assertNotNull(screen.captureSession);

        screen.actionText.performClick();
        assertEquals("重新测量", screen.actionText.getText().toString());
        // The still frame arrives: the camera closes and the preview is hidden. Robolectric's frame holds no
        // JPEG planes, so reading its bytes afterwards throws.
        Surface reader = screen.imageReader.getSurface();
        reader.unlockCanvasAndPost(reader.lockCanvas(null));
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals(View.GONE, screen.textureView.getVisibility());

        Object frozenCamera = screen.cameraDevice;
        screen.actionText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定", screen.actionText.getText().toString());
        assertTrue(screen.cameraDevice != frozenCamera);
    }

    @Test
    public void theHelpDialogShowsOnTheFirstVisitOnlyAndFromTheTitleBarsHelpIcon() {
        ProtractorActivity first = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ScreenWidthDialog);
        ShadowDialog.getLatestDialog().findViewById(ResIdsLarge.resId26).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        first.finish();

        ShadowDialog.reset();
        ProtractorActivity second = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        ViewGroup titleBar = second.findViewById(ResIdsLarge.toolTitleBar);
        titleBar.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutACameraItSaysSoAndWithoutThePermissionItOpensNone() {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        ProtractorActivity screen = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        surfaceArrives(screen);
        assertEquals("没有可用相机", ShadowToast.getTextOfLatestToast());
        assertNull(screen.imageReader);

        backCamera();
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        screen = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        surfaceArrives(screen);
        assertNull(screen.cameraDevice);
    }

    @Test
    public void aPortraitScreenPicksTheCameraSizeOfItsOwnShapeTurnedSideways() {
        // The protractor passes its portrait screen with swapped dimensions; the camera lists landscape sizes.
        assertEquals(new Size(1920, 1080), PrefsUtil.chooseOptimalSize(true, 1080, 1920,
                java.util.Arrays.asList(new Size(1440, 1080), new Size(1920, 1080))));
    }
}
