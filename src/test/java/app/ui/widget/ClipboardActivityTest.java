package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.R;
import com.weldeza.stepcount.home.camera.CameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.common.ViewIds;
import app.context.AppContextHolder;
import app.result.ResultState;
import app.ui.widgets.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class ClipboardActivityTest {

    @Test
    public void qrCodeInAGalleryPictureIsReadOnTheResultPageTheCropPageOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        // The crop page's first-use hint (a Lottie animation under a hidden asset name) is taken as seen.
        SharedPrefs.put(app, "", "seen");
        BitMatrix matrix = new QRCodeWriter().encode("gallery code 42", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(app.getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ResultState.setOtherText("");
        CameraConfig config = new CameraConfig("scan", true, new ResultPage(ClipboardActivity.class, "", ResultType.TYPE_QR_CODE));
        Intent intent = new Intent(app, CropActivity.class)
                .putExtra(CropActivity.EXTRA_IMAGE_URI, Uri.fromFile(picture))
                .putExtra(CameraFragment.ARG_CONFIG, config)
                .putExtra(CameraFragment.ARG_SOURCE, "home");
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        awaitMainLooper(() -> crop.findViewById(ViewIds.cropImageView) != null
                && ((com.theartofdev.edmodo.cropper.CropImageView) crop.findViewById(ViewIds.cropImageView)).getCroppedImage() != null);
        crop.findViewById(ViewIds.btnConfirm).performClick();
        awaitMainLooper(() -> shadowOf(crop).peekNextStartedActivity() != null);

        ClipboardActivity page = Robolectric.buildActivity(ClipboardActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        TextView text = page.findViewById(R.id.tv_result_text);
        awaitMainLooper(() -> text.getText().length() > 0);
        assertEquals("gallery code 42", text.getText().toString());
        assertEquals("gallery code 42", ResultState.getOtherText());
    }

    private static void awaitMainLooper(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
