/*
 * Wraps a BarcodeResult, applies an optional matrix to its box and corners at construction, and
 * normalises the reported format.
 */
package mlkit.barcode.transform;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.sdk.ml.vision.barcode.result.source.BarcodeResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.common.internal.CommonConvertUtils;

/** Transformed barcode. */
public class TransformedBarcode {

    public final BarcodeResult result;

    public TransformedBarcode(@NonNull BarcodeResult barcode, @Nullable Matrix matrix) {
        Preconditions.checkNotNull(barcode);
        this.result = barcode;
        Rect boundingBox = barcode.getBoundingBox();
        // The box and the corners are each passed with the matrix to CommonConvertUtils only when
        // both are non-null. A null matrix leaves them untouched.
        if (boundingBox != null && matrix != null) {
            CommonConvertUtils.transformRect(boundingBox, matrix);
        }
        Point[] cornerPoints = barcode.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            CommonConvertUtils.transformPointArray(cornerPoints, matrix);
        }
    }

    public int getFormat() {
        // Zero and any value above 4096 become -1; for example, 256 stays 256 and 8192 gives -1.
        // Negative values pass through unchanged.
        int format = this.result.getFormat();
        if (format == 0) {
            return -1;
        }
        if (format > 4096) {
            return -1;
        }
        return format;
    }

    @Nullable
    public String getDisplayValue() {
        return this.result.getDisplayValue();
    }

    @Nullable
    public String getRawValue() {
        return this.result.getRawValue();
    }

    public int getValueType() {
        return this.result.getValueType();
    }
}
