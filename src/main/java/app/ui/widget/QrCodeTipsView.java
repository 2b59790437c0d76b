/*
 * Paints a full-view mask in a resource color, then draws a tips bitmap that is horizontally
 * centered and raised above the middle. It then clears a rounded square inside that bitmap so that
 * whatever lies behind the view shows through. Drawing happens in an offscreen layer, so the clear
 * erases only what this view drew. onMeasure records the view size, onSizeChanged rescales the
 * source bitmap to a square 78% of that width, and each draw step positions itself from these
 * sizes.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.common.ColorIds;
import app.common.DrawableIds;

public final class QrCodeTipsView extends View {

    public QrCodeTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrCodeTipsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, ColorIds.maskColor));
        this.paint = paint;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Setting inDensity makes decodeResource treat the image as 480-dpi and scale it to the
        // screen density; ARGB_8888 keeps an alpha channel.
        options.inDensity = 480;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        this.qrCodeTipsSource = BitmapFactory.decodeResource(context.getResources(), DrawableIds.qrCodeTipsBackground, options);
        // Until the first size change, the unscaled source is what gets drawn.
        this.qrCodeTipsBackground = this.qrCodeTipsSource;
    }

    public Paint paint;

    public Bitmap qrCodeTipsBackground;

    private Bitmap qrCodeTipsSource;

    public int viewWidth;

    public int viewHeight;

    public final Paint getPaint() {
        return paint;
    }

    public final Bitmap getQrCodeTipsBackground() {
        return qrCodeTipsBackground;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final int getViewWidth() {
        return viewWidth;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Everything drawn until restore lands in this layer, sized to the recorded view, so
            // the CLEAR in drawCutout removes only this view's mask and bitmap pixels.
            canvas.saveLayer(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight, null, 31);
        }
        // Order matters: the cutout comes last, so it clears both the mask and the part of the
        // tips bitmap beneath it.
        drawBackground(canvas);
        drawTipsBitmap(canvas);
        drawCutout(canvas);
        if (canvas != null) {
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Spec sizes are stored whatever the mode, so under an unspecified spec they can be 0.
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This uses viewWidth from onMeasure, not w. The bitmap becomes a square 78% of that
        // width, so 1080 gives 842. Each size change scales the unscaled source bitmap.
        double d = ((double) this.viewWidth) * 0.78d;
        Bitmap qrCodeTipsBackground = this.qrCodeTipsSource;
        qrCodeTipsBackground = qrCodeTipsBackground != null ? scaleBitmap(qrCodeTipsBackground, (int)d, (int)d) : null;
        this.qrCodeTipsBackground = qrCodeTipsBackground;
    }

    public final void setPaint(@NonNull Paint paint) {
        this.paint = paint;
    }

    /**
     * Replacing the source as well means the next onSizeChanged rescales this bitmap; until then
     * it is drawn at its own size, and null hides both the bitmap and the cutout.
     */
    public final void setQrCodeTipsBackground(@Nullable Bitmap bitmap) {
        this.qrCodeTipsBackground = bitmap;
        this.qrCodeTipsSource = bitmap;
    }

    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public final Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        Matrix matrix = new Matrix();
        // The scale factors map the source onto exactly i by i2 pixels from the origin; a 1440 px
        // source scaled to 842 uses 842/1440, about 0.585, on that axis.
        matrix.postScale(((((float) i) * 1.0f) / ((float) bitmap.getWidth())), ((((float) i2) * 1.0f) / ((float) bitmap.getHeight())), 0.0f, 0.0f);
        Bitmap createBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawBitmap(bitmap, matrix, new Paint());
        return createBitmap;
    }

    public final void drawBackground(Canvas canvas) {
        // Covers the whole recorded view area with the mask paint.
        RectF rectF = new RectF(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight);
        if (canvas != null) {
            canvas.drawRect(rectF, this.paint);
        }
    }

    public final void drawCutout(Canvas canvas) {
        Bitmap bitmap = this.qrCodeTipsBackground;
        if (bitmap != null) {
            // The cutout is 80 px narrower than the bitmap and inset 40 px from its left and top:
            // with a 1080 by 1920 view and an 842 px bitmap, side is 762, left is 540 - 381 = 159
            // and top is 960 - 421 - 100 + 40 = 479.
            float side = (float) (bitmap.getWidth() - 80);
            float left = ((float) (this.viewWidth / 2)) - (side / 2.0f);
            float top = (float) ((this.viewHeight / 2) - (bitmap.getHeight() / 2) - 100 + 40);
            RectF rectF = new RectF(left, top, left + side, side + top);
            // CLEAR makes the paint erase to transparent inside the layer instead of filling with
            // the mask color.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (canvas != null) {
                canvas.drawRoundRect(rectF, 20.0f, 20.0f, this.paint);
            }
            // 恢复画笔，避免下次绘制时遮罩也被清除
            this.paint.setXfermode(null);
        }
    }

    public final void drawTipsBitmap(Canvas canvas) {
        Bitmap bitmap = this.qrCodeTipsBackground;
        if (bitmap != null) {
            int width = (this.viewWidth / 2) - (bitmap.getWidth() / 2);
            // The vertical position uses the bitmap width, which matches the square from
            // onSizeChanged, and lifts the bitmap 100 px above center; a 1080 by 1920 view with an
            // 842 px bitmap places it at (119, 439).
            int height = ((this.viewHeight / 2) - (bitmap.getWidth() / 2)) - 100;
            if (canvas != null) {
                // The mask paint is reused here; its xfermode is null at this point because
                // drawCutout resets it after each use.
                canvas.drawBitmap(bitmap, (float) width, (float) height, this.paint);
            }
        }
    }
}
