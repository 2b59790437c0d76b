package barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.barcode.event.ModelManagerProvider;
import app.barcode.event.Barcode;
import mlkit.barcode.detector.BarcodeDetectorFactory;
import mlkit.barcode.detector.BarcodeDetectorImpl;
import mlkit.barcode.detector.LegacyBarcodeDetector;
import mlkit.barcode.detector.ModernBarcodeDetector;
import mlkit.barcode.detector.NativeBarcodeResult;
import mlkit.barcode.detector.SessionStore;
import mlkit.barcode.transform.TransformedBarcode;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScanningTest {

    public static Bitmap code(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    static <T> T await(Task<T> task) throws Exception {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (task.getException() != null) {
            throw task.getException();
        }
        return task.getResult();
    }

    static List<TransformedBarcode> scan(ScannerOptions options, Bitmap picture) throws Exception {
        return await(BarcodeScanning.getClient(options).process(InputImage.fromBitmap(picture, 0)));
    }

    @Test
    public void eachCodeGivesItsTextFormatBitAndValueTypeAndTheFormatMaskLimitsWhatIsRead() throws Exception {
        ScannerOptions all = new ScannerOptions.Builder().build();
        List<TransformedBarcode> url = scan(all, code("https://example.org/item?id=7", BarcodeFormat.QR_CODE, 240, 240));
        assertEquals(1, url.size());
        assertEquals("https://example.org/item?id=7", url.get(0).getRawValue());
        assertEquals(256, url.get(0).getFormat());
        assertEquals(8, url.get(0).getValueType());

        Bitmap linear = code("STEP-2026", BarcodeFormat.CODE_128, 400, 120);
        List<TransformedBarcode> text = scan(all, linear);
        assertEquals("STEP-2026", text.get(0).getDisplayValue());
        assertEquals(1, text.get(0).getFormat());
        assertEquals(7, text.get(0).getValueType());

        ScannerOptions qrOnly = new ScannerOptions.Builder().setBarcodeFormats(256).build();
        assertTrue(scan(qrOnly, linear).isEmpty());
        Bitmap blank = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertTrue(scan(all, blank).isEmpty());
    }

    @Test
    public void equalOptionsShareOneDetectorAndOtherFormatsGetTheirOwn() {
        BarcodeDetectorFactory detectors = MlKitContext.getInstance().get(BarcodeDetectorFactory.class);
        Object qr = detectors.get(new ScannerOptions.Builder().setBarcodeFormats(256).build());
        assertSame(qr, detectors.get(new ScannerOptions.Builder().setBarcodeFormats(256).build()));
        assertNotSame(qr, detectors.get(new ScannerOptions.Builder().setBarcodeFormats(256, 1).build()));
    }

    @Test
    public void aFailedDetectionIsRethrownAndLeavesTheNextScanAFirstScan() throws Exception {
        ScannerOptions options = new ScannerOptions.Builder().build();
        InputImage image = InputImage.fromBitmap(code("first", BarcodeFormat.QR_CODE, 120, 120), 0);
        BarcodeDetectorImpl.firstScan = true;
        BarcodeDetectorImpl failing = new BarcodeDetectorImpl(MlKitContext.getInstance(), options,
                new LegacyBarcodeDetector(null, options, null), ModelManagerProvider.get(SessionStore.getConfig()));
        try {
            failing.detect(image);
            fail();
        } catch (MlKitException e) {
            assertEquals(MlKitException.UNAVAILABLE, e.getErrorCode());
        }
        assertTrue(BarcodeDetectorImpl.firstScan);

        BarcodeDetectorImpl working = new BarcodeDetectorImpl(MlKitContext.getInstance(), options,
                new ModernBarcodeDetector(null, options, null), ModelManagerProvider.get(SessionStore.getConfig()));
        assertEquals("first", ((TransformedBarcode) working.detect(image).get(0)).getRawValue());
        assertEquals(false, BarcodeDetectorImpl.firstScan);
    }

    @Test
    public void cornersAndBoxFollowTheImageMatrixAndUnknownFormatsReadAsMinusOne() {
        Point[] corners = {new Point(10, 20), new Point(50, 15), new Point(55, 60), new Point(5, 58)};
        NativeBarcodeResult result = new NativeBarcodeResult(barcode(8192, corners));
        assertEquals(new Rect(5, 15, 55, 60), result.getBoundingBox());
        Matrix shift = new Matrix();
        shift.setTranslate(100, 200);
        TransformedBarcode barcode = new TransformedBarcode(result, shift);
        assertEquals(new Point(110, 220), corners[0]);
        assertEquals(-1, barcode.getFormat());
        assertEquals(-1, new TransformedBarcode(new NativeBarcodeResult(barcode(0, null)), null).getFormat());
    }

    private static Barcode barcode(int format, Point[] corners) {
        return new Barcode(format, "x", "x", 7, corners, null, null, null, null, null, null, null, null, null, null, false, 0);
    }
}
