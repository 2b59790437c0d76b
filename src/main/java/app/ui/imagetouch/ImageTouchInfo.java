package app.ui.imagetouch;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTouchInfo {

    public final float scaleX;
    public final float touchX;
    public final float touchY;
    public final float offsetX;
    public final float offsetY;
    public final float imageX;
    public final float imageY;

    public ImageTouchInfo(float scaleX, float touchX, float touchY, float offsetX, float offsetY, float imageX, float imageY) {
        this.scaleX = scaleX;
        this.touchX = touchX;
        this.touchY = touchY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.imageX = imageX;
        this.imageY = imageY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageTouchInfo)) {
            return false;
        } else {
            ImageTouchInfo that = (ImageTouchInfo)other;
            if (!Intrinsics.areEqual(Float.valueOf(this.scaleX), Float.valueOf(that.scaleX))) {
                return false;
            } else if (!Intrinsics.areEqual(Float.valueOf(this.touchX), Float.valueOf(that.touchX))) {
                return false;
            } else if (!Intrinsics.areEqual(Float.valueOf(this.touchY), Float.valueOf(that.touchY))) {
                return false;
            } else if (!Intrinsics.areEqual(Float.valueOf(this.offsetX), Float.valueOf(that.offsetX))) {
                return false;
            } else if (!Intrinsics.areEqual(Float.valueOf(this.offsetY), Float.valueOf(that.offsetY))) {
                return false;
            } else if (!Intrinsics.areEqual(Float.valueOf(this.imageX), Float.valueOf(that.imageX))) {
                return false;
            } else if (!Intrinsics.areEqual(Float.valueOf(this.imageY), Float.valueOf(that.imageY))) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return (((((Float.floatToIntBits(this.scaleX) * 31 + Float.floatToIntBits(this.touchX)) * 31 + Float.floatToIntBits(this.touchY)) * 31 + Float.floatToIntBits(this.offsetX)) * 31 + Float.floatToIntBits(this.offsetY)) * 31 + Float.floatToIntBits(this.imageX)) * 31 + Float.floatToIntBits(this.imageY);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.scaleX + StringDecoder.decode("") + this.touchX + StringDecoder.decode("") + this.touchY + StringDecoder.decode("") + this.offsetX + StringDecoder.decode("") + this.offsetY + StringDecoder.decode("") + this.imageX + StringDecoder.decode("") + this.imageY + ')';
    }

    public final float imageX() {
        return imageX;
    }

    public final float imageY() {
        return imageY;
    }

    public final float scaleX() {
        return scaleX;
    }
}
