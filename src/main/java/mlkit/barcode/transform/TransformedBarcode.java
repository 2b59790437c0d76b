package mlkit.barcode.transform;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.sdk.ml.vision.barcode.result.source.BarcodeResult;
import lib.sdk.ml.vision.image.util.BarcodeUtils;
import app.service.connection.Preconditions;

/** Transformed barcode. */
public class TransformedBarcode {

    public final BarcodeResult result;

    /**
     * A null matrix leaves the box and corner points in the coordinates the result reports.
     */
    public TransformedBarcode(@NonNull BarcodeResult barcode, @Nullable Matrix matrix) {
        // Fails fast on a null result, so every getter below can dereference it without a check.
        Preconditions.checkNotNull(barcode);
        this.result = barcode;
        Rect boundingBox = barcode.getBoundingBox();
        if (boundingBox != null && matrix != null) {
            BarcodeUtils.transformRect(boundingBox, matrix);
        }
        Point[] cornerPoints = barcode.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            BarcodeUtils.transformPoints(cornerPoints, matrix);
        }
    }

    public int getFormat() {
        int format = this.result.getFormat();
        if (format == 0) {
            return -1;
        }
        // Formats of 0 and anything above 4096 are reported as -1. For example, 4096 passes
        // through unchanged and 8192 becomes -1.
        if (format > 4096) {
            return -1;
        }
        return format;
    }

    @Nullable
    public String getDisplayValue() {
        return this.result.getDisplayValue();
    }

    public int getValueType() {
        return this.result.getValueType();
    }
}
