package mlkit.barcode.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.barcode.event.EventLogger;
import barcode.scanner.ScannerOptions;
import app.barcode.event.Barcode;
import mlkit.barcode.transform.TransformedBarcode;

/**
 * The bundled barcode engine: it reads the image's luminance and hands the decoding on to ZXing.
 */
public final class ModernBarcodeDetector implements DetectorEngine {
    /** Bit i of a format mask (the options' and each result's) stands for FORMATS[i]; 0 asks for all. */
    public static final List<BarcodeFormat> FORMATS = Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);
    /** The value type of each ZXing parsed type, in its order: contact, email, product, URL, text, geo, phone, SMS, calendar, Wi-Fi, ISBN, VIN (text). */
    public static final int[] VALUE_TYPES = {1, 2, 5, 8, 7, 10, 4, 6, 11, 9, 3, 7};

    public final MultiFormatReader reader = new MultiFormatReader();
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public ModernBarcodeDetector(Context context, ScannerOptions options, EventLogger eventLogger) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < FORMATS.size(); i++) {
            if ((options.getFormats() & (1 << i)) != 0) {
                formats.add(FORMATS.get(i));
            }
        }
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
    }

    /** ZXing is part of the app, so the engine is always there. */
    public static boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public boolean isModelAvailable() {
        return true;
    }

    @Override
    public void release() {
        reader.reset();
    }

    @Override
    public List detect(InputImage input) throws MlKitException {
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(luminance(input)));
        List<TransformedBarcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints)) {
                barcodes.add(new TransformedBarcode(new NativeBarcodeResult(toBarcodeResult(result)), input.getCoordinatesMatrix()));
            }
        } catch (NotFoundException e) {
            // no code in this image
        } finally {
            reader.reset();
        }
        return barcodes;
    }

    public static LuminanceSource luminance(InputImage input) throws MlKitException {
        int width = input.getWidth();
        int height = input.getHeight();
        switch (input.getFormat()) {
            case InputImage.IMAGE_FORMAT_BITMAP:
                Bitmap picture = input.getBitmapInternal();
                int[] pixels = new int[width * height];
                picture.getPixels(pixels, 0, width, 0, 0, width, height);
                return new RGBLuminanceSource(width, height, pixels);
            case InputImage.IMAGE_FORMAT_NV21:
            case InputImage.IMAGE_FORMAT_YV12:
                // Both start with the full-size luminance plane.
                ByteBuffer buffer = input.getByteBuffer().duplicate();
                buffer.rewind();
                byte[] data = new byte[width * height];
                buffer.get(data);
                return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            default:
                throw new MlKitException("Unsupported image format: " + input.getFormat(), MlKitException.INVALID_ARGUMENT);
        }
    }

    public static Barcode toBarcodeResult(Result result) {
        ParsedResult parsed = ResultParser.parseResult(result);
        ResultPoint[] points = result.getResultPoints();
        Point[] corners = new Point[points == null ? 0 : points.length];
        for (int i = 0; i < corners.length; i++) {
            corners[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
        }
        int index = FORMATS.indexOf(result.getBarcodeFormat());
        Barcode barcode = new Barcode();
        barcode.format = index < 0 ? 0 : 1 << index;
        barcode.displayValue = parsed.getDisplayResult();
        barcode.rawValue = result.getText();
        barcode.valueType = VALUE_TYPES[parsed.getType().ordinal()];
        barcode.cornerPoints = corners;
        return barcode;
    }
}
