/*
 * Draws a background bitmap at the view's top-left and, when overlayPoint is set, an overlay
 * bitmap with its top-left at that point. Both bitmaps are decoded from resources in the
 * constructor, which also derives offset, the shift that would center the overlay on the
 * background. onMeasure sizes the view to the background plus padding unless the parent fixes the
 * size.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.res2.ToastResIds;

public class PointerView extends View {

    // 背景图
    public Bitmap backgroundBitmap;
    // 背景图宽高的一半
    public float backgroundHalfWidth = 0;
    // 前景图
    public Bitmap overlayBitmap;
    // 前景图宽高的一半
    public float overlayHalfWidth;

    public PointF offset;
    public PointF overlayPoint;

    public Paint bitmapPaint;

    public PointerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bitmapPaint = new Paint();

        offset = new PointF();

        // offset must already exist here, because loadBitmaps writes into it rather than replacing
        // it.
        loadBitmaps(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画背景
        canvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
        // 画前景
        if (overlayPoint != null) {
            // save and restore keep the translation from affecting later drawing on this canvas.
            canvas.save();
            canvas.translate(overlayPoint.x, overlayPoint.y);
            canvas.drawBitmap(overlayBitmap, 0, 0, bitmapPaint);
            canvas.restore();
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size the superclass sets is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // 测量宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) { // wrap_content
            // 内容占用的实际空间
            int desiredWidth = getPaddingLeft() + backgroundBitmap.getWidth() + getPaddingRight();
            // AT_MOST gives the same padding-plus-bitmap width as the unconstrained case;
            // widthSize is not applied.
            width = desiredWidth;
        } else {
            width = getPaddingLeft() + backgroundBitmap.getWidth() + getPaddingRight();
        }

        // 测量高度
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) { // wrap_content
            int desiredHeight = getPaddingBottom() + backgroundBitmap.getHeight() + getPaddingTop();
            height = desiredHeight;
        } else {
            height = getPaddingBottom() + backgroundBitmap.getHeight() + getPaddingTop();
        }

        setMeasuredDimension(width, height);
    }

    public final void loadBitmaps(Context context) {
        // decodeResource scales to the screen density, so the halves and the offset are in device
        // pixels.
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), ToastResIds.background);
        // The halves use integer division before widening to float, so a 301 px width gives 150.
        // Both axes use the widths, so a 400 px background and a 100 px overlay give an offset of
        // (150, 150).
        overlayBitmap = BitmapFactory.decodeResource(context.getResources(), ToastResIds.overlay);

        // 计算背景图一半宽度
        backgroundHalfWidth = backgroundBitmap.getWidth() / 2;
        // 计算前景图一半宽度
        overlayHalfWidth = overlayBitmap.getWidth() / 2;

        // 计算前景图在背景中居中的偏移
        offset.set(backgroundHalfWidth - overlayHalfWidth, backgroundHalfWidth - overlayHalfWidth);
    }

}
