/*
 * Mutable value holder for four float margins (top, left, bottom and right), with value-based
 * equality, hashing and a compact text form.
 */
package floating.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BorderMargin {
    public float top;
    public float left;
    public float bottom;
    public float right;

    /**
     * Mask 15 is binary 1111, so bits 1, 2, 4 and 8 all fire and every side becomes 0 whatever
     * arguments are passed.
     */
    public BorderMargin() {
        this(0F, 0F, 0F, 0F, 15, null);
    }

    public BorderMargin(float top, float left, float bottom, float right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    // Each bit of mask replaces the matching argument with 0.
    public BorderMargin(float top, float left, float bottom, float right, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0F : top, (mask & 2) != 0 ? 0F : left, (mask & 4) != 0 ? 0F : bottom, (mask & 8) != 0 ? 0F : right);
    }

    public final float getTop() {
        return this.top;
    }

    public final void setTop(float val) {
        this.top = val;
    }

    public final float getLeft() {
        return this.left;
    }

    public final void setLeft(float val) {
        this.left = val;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final void setBottom(float val) {
        this.bottom = val;
    }

    public final float getRight() {
        return this.right;
    }

    public final void setRight(float val) {
        this.right = val;
    }

    /**
     * Each side is boxed and compared with Intrinsics.areEqual, which falls through to
     * Float.equals. That compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ,
     * matching the bits that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BorderMargin)) {
            return false;
        }
        BorderMargin other = (BorderMargin) o;
        if (!Intrinsics.areEqual(Float.valueOf(this.top), Float.valueOf(other.top))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.left), Float.valueOf(other.left))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.bottom), Float.valueOf(other.bottom))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.right), Float.valueOf(other.right))) {
            return false;
        }
        return true;
    }

    /**
     * Folds the bit patterns of top, left, bottom and right in that order, using multiplier 31.
     * All-zero margins hash to 0, and objects that are equal under equals hash alike.
     */
    @Override
    public int hashCode() {
        return ((Float.floatToIntBits(this.top) * 31 + Float.floatToIntBits(this.left)) * 31 + Float.floatToIntBits(this.bottom)) * 31
                + Float.floatToIntBits(this.right);
    }

    @Override
    public String toString() {
        return "BorderMargin(t=" + this.top + ", l=" + this.left + ", b=" + this.bottom + ", r=" + this.right + ")";
    }

}
