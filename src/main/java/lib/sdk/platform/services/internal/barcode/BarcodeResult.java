package lib.sdk.platform.services.internal.barcode;

import android.graphics.Point;

import androidx.annotation.Nullable;

/** One code as the engine read it: format bit, values, value type and corner points. */
public final class BarcodeResult {
    public final int format;
    public final String displayValue;
    public final String rawValue;
    public final int valueType;
    public final Point[] cornerPoints;

    public BarcodeResult(int format, String displayValue, String rawValue, int valueType, Point[] cornerPoints) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
    }

    public int getFormat() {
        return format;
    }

    @Nullable
    public String getDisplayValue() {
        return displayValue;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }

    @Nullable
    public Point[] getCornerPoints() {
        return cornerPoints;
    }
}
