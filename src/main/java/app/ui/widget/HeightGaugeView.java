package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash's height gauge: a vertical scale with ticks.
 */
public final class HeightGaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HeightGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2E7D32);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
        for (int i = 0; i <= 10; i++) {
            float y = getHeight() * i / 10f;
            canvas.drawLine(x, y, x + (i % 5 == 0 ? 60 : 30), y, paint);
        }
    }
}
