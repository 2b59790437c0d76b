/*
 * Defines a read-only view of one detected barcode, whose box, values and corner points may each
 * be null.
 */
package lib.sdk.ml.vision.barcode.result.source;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

public interface BarcodeResult {
    int getFormat();
    @Nullable Rect getBoundingBox();
    @Nullable String getDisplayValue();
    @Nullable String getRawValue();
    int getValueType();
    @Nullable Point[] getCornerPoints();
}
