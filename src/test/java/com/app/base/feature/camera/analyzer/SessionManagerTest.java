package com.app.base.feature.camera.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.widget.VipPurchaseActivityTest;
import mlkit.barcode.transform.TransformedBarcode;


@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private static ImageProxy frame(byte[] luminance, int width, int height) {
        return new ImageProxy() {
            @Override public void close() {}
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{new PlaneProxy() {
                    @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(luminance); }
                    @Override public int getRowStride() { return width; }
                }};
            }
        };
    }

    /** The camera screen itself stops in its set-up at a hidden display-service name, so its analyzer is fed here. */
    @Test
    public void qrCodeInACameraFrameReachesTheAnalyzersCallerThroughTheScannerAndABlankFrameGivesNone() throws Exception {
        List<TransformedBarcode> found = new ArrayList<>();
        int[] calls = {0};
        SessionManager analyzer = new SessionManager((barcodes, w, h) -> {
            found.clear();
            found.addAll(barcodes);
            calls[0]++;
            return kotlin.Unit.INSTANCE;
        });

        BitMatrix matrix = new QRCodeWriter().encode("https://example.org/item?id=7", BarcodeFormat.QR_CODE, 240, 240);
        byte[] pixels = new byte[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                pixels[y * 240 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        analyzer.analyze(frame(pixels, 240, 240));
        VipPurchaseActivityTest.await(() -> calls[0] == 1);
        assertEquals(1, found.size());
        assertEquals("https://example.org/item?id=7", found.get(0).getRawValue());

        byte[] blank = new byte[240 * 240];
        Arrays.fill(blank, (byte) 255);
        analyzer.analyze(frame(blank, 240, 240));
        VipPurchaseActivityTest.await(() -> calls[0] == 2);
        assertTrue(found.isEmpty());
    }
}
