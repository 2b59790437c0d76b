package app.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.context.AppContextHolder;
import app.result.ResultState;
import barcode.scanner.BarcodeScanningTest;

@RunWith(RobolectricTestRunner.class)
public class ClipboardActivityTest {

    @Test
    public void qrCodeInAGalleryPictureIsReadOnTheResultPageTheCropPageOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        Bitmap code = BarcodeScanningTest.code("gallery code 42", BarcodeFormat.QR_CODE, 300, 300);
        File picture = new File(app.getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ResultState.setOtherText("");
        CameraConfig config = new CameraConfig("scan", true, new ResultPage(ClipboardActivity.class, "", ResultType.TYPE_QR_CODE));
        Intent opened = CropActivityTest.confirm(CropActivityTest.crop(app, picture, config));

        ClipboardActivity page = Robolectric.buildActivity(ClipboardActivity.class, opened).setup().get();
        TextView text = page.findViewById(R.id.tv_result_text);
        CropActivityTest.awaitMainLooper(() -> text.getText().length() > 0);
        assertEquals("gallery code 42", text.getText().toString());
        assertEquals("gallery code 42", ResultState.getOtherText());
    }
}
