package app.geometry;

import android.graphics.RectF;

public final class MutableRectF extends RectF {

    public final void setLeft(float f) {
        throw null;
    }

    public final void setTop(float f) {
        throw null;
    }

    public final void setRight(float f) {
        throw null;
    }

    public final void setBottom(float f) {
        throw null;
    }
}
