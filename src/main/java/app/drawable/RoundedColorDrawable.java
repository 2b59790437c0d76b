/*
 * Paints a solid color, as a rounded rectangle when a positive radius is set or as a fill of the
 * whole canvas otherwise, then draws an optional wrapped drawable centered on top. The
 * anti-aliased paint is created lazily when the first positive radius arrives, and setColor keeps
 * it in step with the color field.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class RoundedColorDrawable extends BoundedDrawable {
    public final Drawable    wrapped;

    public int               contentWidth;
    public int               contentHeight;

    public        Paint      paint;
    @ColorInt public int     color;

    /**
     * <p>Builds a new drawable.</p>
     *
     * @param color The color representing this drawable's content
     */
    public RoundedColorDrawable(@ColorInt int color) {
        this(null, color);
    }

    /**
     * <p>Builds a new drawable.</p>
     *
     * @param drawable The drawable to wrap around the color
     * @param color The color representing this drawable's content
     */
    public RoundedColorDrawable(Drawable drawable, @ColorInt int color) {
        wrapped = drawable;
        setColor(color);
    }

    /**
     * Both setRadius overloads end here, so the lazy paint creation in updateRadius is never
     * bypassed.
     */
    @Override
    public BoundedDrawable setRadius(int radius, int mode) {
        updateRadius(radius, mode);
        return this;
    }

    public RoundedColorDrawable updateRadius(int radius, int mode) {
        super.setRadius(radius, mode);

        // The paint is created once, from the current color field; later setColor calls update it.
        if (paint == null && radius > 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
        }

        return this;
    }

    public void setColor(@ColorInt int c) {
        color = c;
        if (paint != null) {
            paint.setColor(c);
        }

        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (wrapped != null) {
            // An explicit content size wins over the wrapped drawable's intrinsic size. The base
            // class has already updated the float drawing rectangle.
            final int desiredWidth = contentWidth > 0 ? contentWidth : wrapped.getIntrinsicWidth();
            final int desiredHeight = contentHeight > 0 ? contentHeight : wrapped.getIntrinsicHeight();

            final int currentWidth = bounds.width();
            final int currentHeight = bounds.height();

            // Centering happens only when the content is strictly smaller in both directions;
            // otherwise the wrapped bounds are left as they were. Example: bounds 100x60 and
            // content 40x20 give dx 30 and dy 20, so the wrapped drawable gets left+30, top+20,
            // right-30, bottom-20. An odd amount of spare space loses a pixel to integer division.
            if (desiredWidth < currentWidth && desiredHeight < currentHeight) {
                final int dx = (currentWidth - desiredWidth) / 2;
                final int dy = (currentHeight - desiredHeight) / 2;
                wrapped.setBounds(bounds.left + dx, bounds.top + dy,
                                  bounds.right - dx, bounds.bottom - dy);
            }
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (radius > 0) {
            canvas.drawRoundRect(bounds, radius, radius, paint);
        } else {
            // With no radius, drawColor fills the whole clip region, not just the bounds.
            canvas.drawColor(color);
        }

        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
