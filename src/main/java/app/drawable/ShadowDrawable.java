/*
 * Wraps another drawable and paints a soft drop shadow around it, shrinking the content rectangle
 * to leave room for the shadow. Changes to the shadow parameters or the bounds only mark the
 * drawable dirty. The next draw then recomputes the content rectangle, resizes the wrapped
 * drawable and rebuilds the corner path and gradient shaders. It paints the four shadow corners
 * and edge strips before drawing the wrapped content. One top-left corner path is reused for every
 * corner by translating, scaling and rotating the canvas.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import app.lifecycle.StringDecoder;

@SuppressLint("RestrictedApi")
public class ShadowDrawable extends DrawableWrapper {

    /**
     * The shadow colors are black with falling alpha, from start through mid to a fully
     * transparent end. Both the radial corner gradient and the linear edge gradient use them.
     */
    public final int startColor = 0x44000000;
    public final int midColor   = 0x14000000;
    public final int endColor   = 0;
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    /**
     * Starts true so the first draw builds the path and shaders; drawShadow needs path to be
     * non-null.
     */
    public boolean dirty = true;
    public boolean addPaddingForCorners = true;

    public final Paint edgePaint;
    public final Paint cornerPaint;
    public Path path;

    public float radius;
    public float cornerRadius;
    public float shadowOffset;
    public float shadowSize;

    /**
     * Set once a corner radius has been capped at the shadow offset; nothing here clears it again.
     */
    public boolean clamped = false;
    public final RectF bounds;

    /**
     * <p>Builds a new drawable.</p>
     *
     * @param res Resources, not used
     * @param drawable The drawable to wrap
     * @param radius The corner radius of the content
     * @param cornerRadius See {@link #setCornerRadius(float, float)}
     * @param shadowOffset See {@link #setCornerRadius(float, float)}
     */
    public ShadowDrawable(Resources res, Drawable drawable, float radius, float cornerRadius, float shadowOffset) {
        super(drawable);
        cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        this.radius = (float) Math.round(radius);
        bounds = new RectF();
        // The edge paint copies the corner paint's flags and style, then drops anti-aliasing for
        // the straight strips.
        edgePaint = new Paint(cornerPaint);
        edgePaint.setAntiAlias(false);
        setCornerRadius(cornerRadius, shadowOffset);
    }

    /**
     * Both values are rounded down to even integers, and the corner radius is capped at the shadow
     * offset. For example, (10.2, 6.6) becomes 10 and 6, then cornerRadius 6 and shadowSize 9. If
     * nothing changed after rounding, shadowSize and dirty are left alone, so a first call that
     * rounds to (0, 0) keeps shadowSize at 0.
     */
    public void setCornerRadius(float cornerRadius, float shadowOffset) {
        if (cornerRadius < 0 || shadowOffset < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("ClgyCQ9fIEgQXiUMDEFkGwpMIQ=="));
        }
        cornerRadius = roundToEven(cornerRadius);
        shadowOffset = roundToEven(shadowOffset);
        if (cornerRadius > shadowOffset) {
            if (!clamped) {
                clamped = true;
            }
            cornerRadius = shadowOffset;
        }
        if (this.cornerRadius == cornerRadius && this.shadowOffset == shadowOffset) {
            return;
        }
        this.cornerRadius = cornerRadius;
        this.shadowOffset = shadowOffset;
        shadowSize = (float) Math.round(cornerRadius * 1.5F);
        dirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            updateBounds(getBounds());
            dirty = false;
        }
        drawShadow(canvas);
        super.draw(canvas);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The padding uses the content radius, not cornerRadius, and rounds up. Example: offset 4
        // and radius 8 give a vertical padding of 6 + 0.293*8 ≈ 8.34, which becomes 9, and a
        // horizontal padding of about 6.34, which becomes 7.
        int vOffset = (int) Math.ceil(verticalPadding(shadowOffset, radius, addPaddingForCorners));
        int hOffset = (int) Math.ceil(horizontalPadding(shadowOffset, radius, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        if (cornerPaint != null) {
            cornerPaint.setAlpha(alpha);
        }
        if (edgePaint != null) {
            edgePaint.setAlpha(alpha);
        }
    }

    /**
     * Rounds to the nearest integer, then lowers an odd result by one, e.g. 5.4 → 5 → 4 and 6.6 →
     * 7 → 6. A negative odd result has remainder -1 and stays as it is; setCornerRadius rejects
     * negatives before calling this.
     */
    public static int roundToEven(float n) {
        int iVal = Math.round(n);
        return iVal % 2 == 1 ? iVal - 1 : iVal;
    }

    /**
     * The vertical padding is 1.5 times the offset, matching the vertical inset in updateBounds.
     * addPaddingForCorners adds (1 - cos 45°) ≈ 0.293 times the radius.
     */
    public static float verticalPadding(float offset, float radius, boolean addPaddingForCorners) {
        float padding = offset * 1.5F;
        if (addPaddingForCorners) {
            padding += (1 - COS_45) * radius;
        }
        return padding;
    }

    public static float horizontalPadding(float offset, float radius, boolean addPaddingForCorners) {
        float padding = offset;
        if (addPaddingForCorners) {
            padding += (1 - COS_45) * radius;
        }
        return padding;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    public final void drawShadow(Canvas canvas) {
        // Draw shadow
        float edgeShadowTop = -radius - shadowSize;
        // Edge strips are skipped when the corners already cover the side, e.g. a width of 16 with
        // radius 8.
        boolean drawHorizontalEdges = bounds.width() - 2 * radius > 0;
        boolean drawVerticalEdges = bounds.height() - 2 * radius > 0;
        // LT
        float sx, sy;
        // Each corner scales the path, narrowing the shadow ring. With radius 8 and cornerRadius
        // 8, the top corners use sx = 8/12 ≈ 0.67 and sy = 8/14 ≈ 0.57, while the bottom corners
        // keep sy at 1.
        sx = radius / (cornerRadius - 0.5f * cornerRadius + radius);
        sy = radius / (cornerRadius - 0.25f * cornerRadius + radius);
        int saved = canvas.save();
        canvas.translate(bounds.left + radius, bounds.top + radius);
        canvas.scale(sx, sy);
        canvas.drawPath(path, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1 / sx, 1f);
            canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * radius, -radius, edgePaint);
        }
        canvas.restoreToCount(saved);
        // BR
        sx = radius / (cornerRadius - 0.5f * cornerRadius + radius);
        sy = radius / (cornerRadius - 1.0f * cornerRadius + radius);
        saved = canvas.save();
        canvas.translate(bounds.right - radius, bounds.bottom - radius);
        canvas.scale(sx, sy);
        // Rotating by 180, 270 and 90 degrees points the same top-left path at the other corners,
        // and the strip drawn after each rotation lies along the matching side.
        canvas.rotate(180);
        canvas.drawPath(path, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.scale(1 / sx, 1f);
            // The lower edge of this strip is -radius + shadowSize, so it reaches shadowSize
            // further inward than the other three strips.
            canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * radius, -radius + shadowSize, edgePaint);
        }
        canvas.restoreToCount(saved);
        // LB
        sx = radius / (cornerRadius - 0.5f * cornerRadius + radius);
        sy = radius / (cornerRadius - 1.0f * cornerRadius + radius);
        saved = canvas.save();
        canvas.translate(bounds.left + radius, bounds.bottom - radius);
        canvas.scale(sx, sy);
        canvas.rotate(270);
        canvas.drawPath(path, cornerPaint);
        if (drawVerticalEdges) {
            // After the rotation the strip runs along the original y axis, so the vertical scale
            // sy is the one undone.
            canvas.scale(1f / sy, 1f);
            canvas.drawRect(0, edgeShadowTop, bounds.height() - 2 * radius, -radius, edgePaint);
        }
        canvas.restoreToCount(saved);
        // RT
        sx = radius / (cornerRadius - 0.5f * cornerRadius + radius);
        sy = radius / (cornerRadius - 0.25f * cornerRadius + radius);
        saved = canvas.save();
        canvas.translate(bounds.right - radius, bounds.top + radius);
        canvas.scale(sx, sy);
        canvas.rotate(90);
        canvas.drawPath(path, cornerPaint);
        if (drawVerticalEdges) {
            canvas.scale(1 / sy, 1f);
            canvas.drawRect(0, edgeShadowTop, bounds.height() - 2 * radius, -radius, edgePaint);
        }
        canvas.restoreToCount(saved);
    }

    /**
     * Shrinks the bounds by the offset horizontally and by 1.5 times it vertically, gives the
     * truncated rectangle to the wrapped drawable, then rebuilds the path and shaders.
     */
    public final void updateBounds(Rect bounds) {
        float vOffset = shadowOffset * 1.5f;
        this.bounds.set(bounds.left + shadowOffset, bounds.top + vOffset,
                        bounds.right - shadowOffset, bounds.bottom - vOffset);
        getWrappedDrawable().setBounds(
            (int) this.bounds.left,
            (int) this.bounds.top,
            (int) this.bounds.right,
            (int) this.bounds.bottom);
        buildComponents();
    }

    /**
     * Works in a frame centered on a corner circle, with an inner circle of the content radius and
     * an outer circle of radius plus shadowSize.
     */
    public final void buildComponents() {
        // Build the corner shadow path
        float x1 = radius;
        RectF innerBounds = new RectF(-radius, -radius, x1, radius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-shadowSize, -shadowSize);

        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }
        // With even-odd filling, the outer arc, the inner arc traced backwards and the closing
        // segment form a quarter ring.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(-radius, 0);
        path.rLineTo(-shadowSize, 0);
        // Outer arc: 90 degrees from the left to the top of outerBounds.
        path.arcTo(outerBounds, 180f, 90f, false);
        // Inner arc: back 90 degrees from the top to the left of innerBounds.
        path.arcTo(innerBounds, 270f, -90f, false);
        path.close();
        // This equals radius plus shadowSize, and the radial gradient stays transparent inside the
        // content radius. Example: radius 8 and shadowSize 12 give 20, with color stops at 0.4 and
        // 0.7.
        float shadowRadius = -outerBounds.top;
        if (shadowRadius > 0) {
            // Calculate inner circle color proportion.
            float innerCircleProportion = radius / shadowRadius;
            // Use a radial gradient to draw the corner shadow.
            cornerPaint.setShader(new RadialGradient(0, 0, shadowRadius,
                                                     new int[]{
                                                         0,
                                                         startColor,
                                                         midColor,
                                                         endColor
                                                     },
                                                     new float[]{
                                                         0,
                                                         innerCircleProportion,
                                                         innerCircleProportion + (1 - innerCircleProportion) / 2,
                                                         1
                                                     },
                                                     Shader.TileMode.CLAMP));
        }
        float innerTop = innerBounds.top;
        float outerTop = outerBounds.top;
        // The edge gradient runs from the inner edge at -radius out to -radius - shadowSize, the
        // span the strips in drawShadow cover.
        edgePaint.setShader(
            new LinearGradient(0, innerTop, 0, outerTop,
                               new int[]{
                                   startColor,
                                   midColor,
                                   endColor
                               },
                               new float[]{
                                   0,
                                   .5f,
                                   1
                               },
                               Shader.TileMode.CLAMP));
        edgePaint.setAntiAlias(false);
    }
}
