/*
 * Base for drawables that turn their integer bounds into a float drawing rectangle using a corner
 * radius, an inset and a mode. Subclasses read radius and bounds when they draw.
 */
package app.drawable;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class BoundedDrawable extends Drawable {
    public final static int MODE_NORMAL    = 0;
    public final static int MODE_TOP       = -1;
    public final static int MODE_BOTTOM    = -2;


    public int radius;
    public int inset;
    public int mode = MODE_NORMAL;
    public RectF  bounds = new RectF();

    public BoundedDrawable setRadius(int radius) {
        setRadius(radius, MODE_NORMAL);
        return this;
    }

    /**
     * Radii of zero or less are ignored, so neither radius nor mode changes. setRadius(int)
     * reaches this overload through virtual dispatch, so a subclass override of it covers both
     * overloads.
     */
    public BoundedDrawable setRadius(int radius, int mode) {
        if (radius > 0) {
            this.radius = radius;
            this.mode   = mode;
        }

        return this;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        switch (mode) {
            case MODE_TOP:
                // MODE_TOP pushes the bottom edge down by radius so only the top corners fall
                // inside the given bounds, and MODE_BOTTOM mirrors this upward. Inset applies only
                // in the default branch, e.g. inset 4 turns (0,0,100,50) into (4,4,96,46).
                this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + radius);
                break;
            case MODE_BOTTOM:
                this.bounds.set(bounds.left, bounds.top - radius, bounds.right, bounds.bottom);
                break;
            default:
                this.bounds.set(bounds.left + inset,
                        bounds.top + inset,
                        bounds.right - inset,
                        bounds.bottom - inset);
        }
    }
}
