/*
 * Abstract base with three final methods: a boolean attachment query, a no-argument reset, and a
 * long-returning measure over a FrameLayout.
 */
package floating.layout;

import android.widget.FrameLayout;

public abstract class FloatingLayoutBase {
    public final boolean isAttached() {
        throw null;
    }

    public final void reset() {
        throw null;
    }

    public final long measure(FrameLayout container) {
        throw null;
    }

}
