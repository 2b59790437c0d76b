package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.home.camera.CameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

import app.common.ViewIds;
import app.base.module.state.AccountObservable;
import app.context.AppContextHolder;
import app.module.Module;
import app.module.ModuleRegistry;
import app.result.ResultNavigator;
import app.result.ResultState;
import app.ui.widgets.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Test
    public void confirmHandsTheLoadedPictureToTheResultPageTheConfigNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        for (Class<?> module : new Class<?>[]{ResultNavigator.class, AccountObservable.class}) {
            ModuleRegistry.register(module.getName(), (Module) Proxy.newProxyInstance(module.getClassLoader(),
                    new Class<?>[]{module}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null));
        }
        // The first-use hint (a Lottie animation under a hidden asset name) is taken as seen.
        SharedPrefs.put(app, "", "seen");
        File picture = new File(app.getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraConfig config = new CameraConfig("plant", false, new ResultPage(ClipboardActivity.class, "", ResultType.TYPE_PLANT));
        Intent intent = new Intent(app, CropActivity.class)
                .putExtra(CropActivity.EXTRA_IMAGE_URI, Uri.fromFile(picture))
                .putExtra(CameraFragment.ARG_CONFIG, config)
                .putExtra(CameraFragment.ARG_SOURCE, "home");
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();

        // The cropper loads the picture, and the compressor answers, on worker threads.
        CropImageView cropView = activity.findViewById(ViewIds.cropImageView);
        awaitMainLooper(() -> cropView.getCroppedImage() != null);
        activity.findViewById(ViewIds.btnConfirm).performClick();
        awaitMainLooper(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClipboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(config, next.getSerializableExtra(CameraFragment.ARG_CONFIG));
        assertEquals("home", next.getStringExtra(CameraFragment.ARG_SOURCE));
        assertNotNull(ResultState.getBitmap());
        assertEquals(40, ResultState.getBitmap().getWidth());
        assertTrue(activity.isFinishing());
    }

    private static void awaitMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
