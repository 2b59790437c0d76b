package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash's angle gauge: a half dial with a needle.
 */
public final class AngleGaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AngleGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1565C0);
        paint.setStrokeWidth(6f);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 2f, getHeight()) * 0.8f;
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.9f;
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180, 180, false, paint);
        canvas.drawLine(cx, cy, cx + r * 0.7f, cy - r * 0.7f, paint);
    }
}
