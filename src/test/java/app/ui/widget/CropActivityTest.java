package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.home.camera.CameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ViewIds;
import app.result.CameraConfigFactory;
import app.result.ResultState;
import app.ui.widgets.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    private static File picture(Application app) throws Exception {
        File picture = new File(app.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    // Opens the crop page as the camera screen hands it on, with the picture given; waits for the cropper to load it.
    static CropActivity crop(Application app, File picture, CameraConfig config) throws Exception {
        // The camera screen, opened first, records its guide under the hidden key that the crop page's first-use
        // hint (a Lottie animation under a hidden asset name) reads, so the hint stays away.
        SharedPrefs.put(app, "", ",");
        Intent intent = new Intent(app, CropActivity.class)
                .putExtra(CropActivity.EXTRA_IMAGE_URI, Uri.fromFile(picture))
                .putExtra(CameraFragment.ARG_CONFIG, config)
                .putExtra(CameraFragment.ARG_SOURCE, "home");
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        CropImageView cropView = activity.findViewById(ViewIds.cropImageView);
        awaitMainLooper(() -> cropView.getCroppedImage() != null);
        return activity;
    }

    static Intent confirm(CropActivity activity) throws Exception {
        activity.findViewById(ViewIds.btnConfirm).performClick();
        awaitMainLooper(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void confirmHandsThePictureToEachResultPageTheCameraModuleNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File picture = picture(app);
        Map<ResultType, Class<?>> pages = new LinkedHashMap<>();
        pages.put(ResultType.TYPE_PLANT, ResultPageActivity.class);
        pages.put(ResultType.TYPE_FLOWER, ImageResultActivity.class);
        pages.put(ResultType.TYPE_WORD_COMMON, WordResultActivity.class);
        pages.put(ResultType.TYPE_TRANSLATE, TranslateActivity.class);
        pages.put(ResultType.TYPE_COMMON_SIGN, SignResultActivity.class);
        pages.put(ResultType.TYPE_GANGGUAN, ScanResultActivity.class);
        for (Map.Entry<ResultType, Class<?>> page : pages.entrySet()) {
            CameraConfig config = CameraConfigFactory.create(page.getKey());
            CropActivity activity = crop(app, picture, config);
            Intent next = confirm(activity);
            assertEquals(page.getValue().getName(), next.getComponent().getClassName());
            assertEquals(config, next.getSerializableExtra(CameraFragment.ARG_CONFIG));
            assertEquals("home", next.getStringExtra(CameraFragment.ARG_SOURCE));
            assertEquals(40, ResultState.getBitmap().getWidth());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void rotateTurnsThePictureAQuarterBeforeItIsHandedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CropActivity activity = crop(app, picture(app), CameraConfigFactory.create(ResultType.TYPE_PLANT));
        activity.findViewById(ViewIds.btnRotate).performClick();
        confirm(activity);
        assertEquals(30, ResultState.getBitmap().getWidth());
        assertEquals(40, ResultState.getBitmap().getHeight());
    }

    static void awaitMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
