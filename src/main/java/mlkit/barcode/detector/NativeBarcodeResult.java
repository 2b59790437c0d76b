/*
 * Wraps an app.barcode.event.Barcode as a BarcodeResult. Most getters pass straight through, and
 * the bounding box is derived from the corner points.
 */
package mlkit.barcode.detector;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import lib.sdk.ml.vision.barcode.result.source.BarcodeResult;

public final class NativeBarcodeResult implements BarcodeResult {
    public final app.barcode.event.Barcode result;

    public NativeBarcodeResult(app.barcode.event.Barcode result) {
        this.result = result;
    }

    @Override
    public final int getFormat() {
        return this.result.getFormat();
    }

    @Nullable
    @Override
    public final Rect getBoundingBox() {
        Point[] cornerPoints = this.result.getCornerPoints();
        if (cornerPoints == null) {
            return null;
        }
        // The sentinels start at the opposite extremes, so an empty corner array returns
        // Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
        int xMin = Integer.MAX_VALUE;
        int xMax = Integer.MIN_VALUE;
        int yMin = Integer.MAX_VALUE;
        int yMax = Integer.MIN_VALUE;
        for (Point point : cornerPoints) {
            xMin = Math.min(xMin, point.x);
            xMax = Math.max(xMax, point.x);
            yMin = Math.min(yMin, point.y);
            yMax = Math.max(yMax, point.y);
        }
        // The result is the axis-aligned minimum and maximum over all corners, built as a new Rect
        // on each call. For example, corners (10,20), (50,25), (45,60) and (5,55) give Rect(5, 20,
        // 50, 60).
        return new Rect(xMin, yMin, xMax, yMax);
    }

    @Nullable
    @Override
    public final String getDisplayValue() {
        return this.result.getDisplayValue();
    }

    @Nullable
    @Override
    public final String getRawValue() {
        return this.result.getRawValue();
    }

    @Override
    public final int getValueType() {
        return this.result.getValueType();
    }

    @Nullable
    @Override
    public final Point[] getCornerPoints() {
        return this.result.getCornerPoints();
    }
}
