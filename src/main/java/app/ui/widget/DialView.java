/*
 * Draws a pair of axes through a configurable origin, plus a dashed line through that origin that
 * is rotated by a settable angle, all in one color. Construction reads the origin and color from
 * XML attributes before building the two paints, which copy that color. onMeasure sizes the view
 * from the content size and then rewrites contentWidth and contentHeight from the measured size.
 * onDraw uses those values to size both the axes and the rotating line.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.res2.StyleableIds;

public class DialView extends View {

    // X坐标原点
    public int originX;
    // Y坐标原点
    public int originY;

    // 内容宽度
    public int contentWidth;
    // 内容高度
    public int contentHeight;

    /**
     * Replaced in the constructor by the attribute value or its default, so this initial value
     * does not reach the paints.
     */
    public int color = Color.BLUE;

    public Paint dialPaint;
    public Paint axisPaint;

    // 旋转的角度
    public float degree;

    public DialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read before initPaints, because initPaints copies the color field
        // into both paints; in the other order the paints would keep the field's initial value.
        readAttributes(context, attrs, defStyleAttr, 0);

        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 移动原点
        canvas.translate(originX, originY);

        // 画X轴
        canvas.drawLine(-originX, 0, contentWidth, 0, axisPaint);
        // 画Y轴
        canvas.drawLine(0, -originY, 0, contentHeight, axisPaint);

        // The rotating line is drawn into a square whose side is the content diagonal, so it spans
        // the content at any angle; a 300 by 400 content area gives a side of 500.
        int squareWidth = (int) Math.sqrt(contentWidth * contentWidth + contentHeight * contentHeight);
        // A new bitmap is allocated on every draw, and Bitmap.createBitmap rejects a zero side, so
        // this relies on onMeasure having produced a nonzero content size.
        Bitmap dialBitmap = Bitmap.createBitmap(squareWidth, squareWidth, Bitmap.Config.ARGB_8888);
        Canvas dialCanvas = new Canvas(dialBitmap);
        // Rotating about the bitmap center turns the line around its midpoint; positive degrees
        // turn clockwise on the y-down canvas.
        dialCanvas.translate(squareWidth / 2, squareWidth / 2);
        dialCanvas.rotate(degree);
        dialCanvas.drawLine(-squareWidth / 2, 0, squareWidth / 2, 0, dialPaint);

        // Offsetting by half the side puts the bitmap center on the translated origin, so the
        // dashed line pivots where the axes cross.
        canvas.drawBitmap(dialBitmap, -squareWidth / 2, -squareWidth / 2, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) { // wrap_content
            // 内容占用的实际空间
            int desiredWidth = getPaddingLeft() + contentWidth + getPaddingRight();
            // The request is padding plus the current content size, capped by the parent: with 10
            // px paddings, content 300 and a 250 limit, the width is 250.
            width = Math.min(desiredWidth, widthSize);
        } else {
            // With no constraint, the view asks for exactly padding plus content.
            width = getPaddingLeft() + contentWidth + getPaddingRight();
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) { // wrap_content
            int desiredHeight = getPaddingTop() + contentHeight + getPaddingBottom();
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = getPaddingTop() + contentHeight + getPaddingBottom();
        }

        setMeasuredDimension(width, height);

        // 重新计算，实际的内容大小
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // These values feed the next measure pass, whose non-exact branches request them, and they
        // feed onDraw; an exact width of 320 with 10 px paddings gives contentWidth 300.
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        this.color = color;
        dialPaint.setColor(color);
        axisPaint.setColor(color);
        // The field and both paints change together, so a later initPaints call would keep the
        // same color.
        invalidate();
    }

    /**
     * 设置刻度旋转角度
     */
    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    public final void initPaints() {
        dialPaint = new Paint();
        dialPaint.setAntiAlias(true);
        dialPaint.setStyle(Paint.Style.STROKE);
        // Both paints stroke 5 px wide; the dial paint alone adds a pattern of 45 px dashes and 20
        // px gaps.
        dialPaint.setStrokeWidth(5);
        // 虚线风格
        dialPaint.setPathEffect(new DashPathEffect(new float[]{45, 20}, 0));

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(5);


        // The color comes from the field, which readAttributes has already set.
        dialPaint.setColor(color);
        axisPaint.setColor(color);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // ////////////读取参数///////////
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.dialViewAttrs, defStyleAttr, defStyleRes);

        // 默认色值灰色
        int defaultColor = Color.parseColor("#333333");
        // 默认0
        int defaultX = 0;
        int defaultY = 0;

        // 获取属性值，没有值的话就取默认值
        originX = a.getDimensionPixelSize(StyleableIds.dialViewOriginX, defaultX);
        originY = a.getDimensionPixelSize(StyleableIds.dialViewOriginY, defaultY);
        // Dimensions come back as whole pixels; absent attributes leave the origin at the top-left
        // corner and the color at the parsed default.
        color = a.getColor(StyleableIds.dialViewColor, defaultColor);

        // The TypedArray must be recycled once its values are copied out.
        a.recycle();

    }

}
