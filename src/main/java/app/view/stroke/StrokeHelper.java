/*
 * Gives a view a colored border and clips its drawn content to a rounded rectangle or a circle
 * inside its padding. readAttributes must run first, because it reads the shape and stroke
 * settings and also creates path, paint, bounds and clipRegion, which every other method uses.
 * After that, onSizeChanged rebuilds the shape whenever the size changes, and updateStrokeColor
 * recolors the stroke from the view's state. draw runs over content that is already painted and
 * uses Porter-Duff modes to paint the border and erase everything outside the path.
 */
package app.view.stroke;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;
import java.util.List;

import app.toast.AttrIndices;

public class StrokeHelper {

    /**
     * Outline of the visible shape; updatePath rebuilds it and draw both strokes and masks with
     * it.
     */
    public Path path;
    public Paint paint;
    /**
     * The view's size at origin 0,0; it is set only by onSizeChanged, so path work before that
     * sees an empty rectangle.
     */
    public RectF bounds;
    /**
     * The path limited to the padded rectangle; updatePath refreshes it with every path rebuild.
     */
    public Region clipRegion;
    public int strokeColor;
    /**
     * Border width in pixels; 0 or less skips the stroke passes in draw.
     */
    public int strokeWidth;
    public StateListener listener;

    public boolean visible;
    public boolean outlineEnabled;
    public boolean circle;
    public int defaultStrokeColor;

    public ColorStateList strokeColorStateList;

    /**
     * Corner radii as x,y pairs in the order that Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public float[] radii = new float[8];

    public StrokeHelper() {
        this.circle = false;

    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                AttrIndices.attrIds
        );
        // The circle flag wins over the radii; updatePath then ignores the corner values.
        circle = typedArray.getBoolean(AttrIndices.attrIndex0, false);
        strokeColorStateList = typedArray.getColorStateList(AttrIndices.attrIndex7);
        // Without a color list both colors fall back to -1, which is opaque white.
        strokeColor = strokeColorStateList != null ? strokeColorStateList.getDefaultColor() : -1;
        defaultStrokeColor = strokeColorStateList != null ? strokeColorStateList.getDefaultColor() : -1;
        strokeWidth = typedArray.getDimensionPixelSize(AttrIndices.attrIndex8, 0);
        outlineEnabled = typedArray.getBoolean(AttrIndices.attrIndex1, false);
        int radius = typedArray.getDimensionPixelSize(AttrIndices.attrIndex2, 0);
        // Each corner falls back to the common radius. With a radius of 8 px and only a top-left
        // value of 16 px set, radii becomes {16,16,8,8,8,8,8,8}.
        int topLeftRadius = typedArray.getDimensionPixelSize(AttrIndices.attrIndex5, radius);
        int topRightRadius = typedArray.getDimensionPixelSize(AttrIndices.attrIndex6, radius);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(AttrIndices.attrIndex3, radius);
        int bottomRightRadius = typedArray.getDimensionPixelSize(AttrIndices.attrIndex4, radius);
        // The array is recycled before the radii are copied, so all values needed later are
        // already in locals.
        typedArray.recycle();

        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        bounds = new RectF();
        path = new Path();
        clipRegion = new Region();
        // One Paint is reused for every pass in draw, which resets its color, style and mode each
        // time.
        paint = new Paint();
        paint.setColor(-1);
        paint.setAntiAlias(true);
    }

    /**
     * Rebuilds the view's current state set by hand and asks the color list for the matching
     * color. Views that do not implement StrokeView are ignored.
     */
    public void updateStrokeColor(View view) {
        if (view instanceof StrokeView) {

            List<Integer> states = new ArrayList<Integer>();
            if (view instanceof Checkable) {
                states.add(android.R.attr.state_checkable);
                if (((Checkable) view).isChecked()) {
                    states.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                states.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                states.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                states.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                states.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                states.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                states.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                states.add(android.R.attr.state_window_focused);
            }
            // A list with a single color, or no list, leaves the stroke color alone; a state with
            // no match falls back to defaultStrokeColor.
            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                int[] stateArray = new int[states.size()];
                for (int i = 0; i < states.size(); i++) {
                    stateArray[i] = states.get(i);
                }
                int strokeColor = strokeColorStateList.getColorForState(stateArray, defaultStrokeColor);
                ((StrokeView) view).setStrokeColor(strokeColor);
            }
        }
    }


    public void draw(Canvas canvas) {
        if (strokeWidth > 0) {
            // First the whole stroke band is erased, so a translucent stroke color shows over
            // transparency instead of blending with the content beneath.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(-1);
            // The stroke is centered on the path, so doubling the width leaves exactly strokeWidth
            // inside the shape once the outside is masked away. For example, a strokeWidth of 3
            // paints 6 px, and 3 px of it remains.
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        Path pathInverse;
        // Two masks give the same result: DST_IN with the path keeps only the pixels inside it,
        // while DST_OUT with the path's complement erases the pixels outside it.
        if (Build.VERSION.SDK_INT <= 27) {//当SDKVERSION小于28的时候
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            pathInverse = path;
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            pathInverse = new Path();
            // 创建一个矩形区域，大小为 View 的范围
            pathInverse.addRect(0,0,(int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            // 得到原 path 的补集
            pathInverse.op(path, Path.Op.DIFFERENCE);
        }
        canvas.drawPath(pathInverse, paint);
    }

    /**
     * Must run before the first draw, because it fills bounds and builds the path from it.
     */
    public void onSizeChanged(View view, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath(view);
    }

    public void updatePath(View view) {
        int width = (int) bounds.width();
        int height = (int) bounds.height();
        RectF drawRect = new RectF();
        drawRect.left = view.getPaddingLeft();
        drawRect.top = view.getPaddingTop();
        drawRect.right = width - view.getPaddingRight();
        drawRect.bottom = height - view.getPaddingBottom();
        path.reset();
        if (circle) {
            // The radius is half the shorter padded side, but the center is that of the whole
            // view. For a 200x100 view with no padding this gives radius 50 at center (100,50).
            float radius = drawRect.width() >= drawRect.height() ? drawRect.height() / 2 : drawRect.width() / 2;
            PointF center = new PointF(width / 2, height / 2);
            if (Build.VERSION.SDK_INT <= 27) {//当SDKVERSION小于28的时候
                path.addCircle(center.x, center.y, radius, Path.Direction.CW);
                path.moveTo(0, 0);
                path.moveTo(width, height);
            } else {
                path.moveTo(drawRect.left, center.y - radius);
                // The y argument works out to center.y, because the two radius terms cancel.
                path.addCircle(center.x, center.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            // Rounded rectangle inside the padding, using the eight values in radii.
            path.addRoundRect(drawRect, radii, Path.Direction.CW);
        }
        // 创建一个 Region 对象，用于存储区域信息
        Region region = new Region((int) drawRect.left, (int) drawRect.top, (int) drawRect.right, (int) drawRect.bottom);
        // 将路径和区域一起传递给 clipRegion
        clipRegion.setPath(path, region);
    }

    /**
     * Callback taking a view and a boolean; nothing in this class calls it.
     */
    public interface StateListener {
        void onStateChanged(View view, boolean state);
    }
}
