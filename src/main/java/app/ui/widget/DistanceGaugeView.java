package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash's distance gauge: a measured line between two end marks.
 */
public final class DistanceGaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DistanceGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFEF6C00);
        paint.setStrokeWidth(6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = getWidth() * 0.1f;
        float right = getWidth() * 0.9f;
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawLine(left, y - 40, left, y + 40, paint);
        canvas.drawLine(right, y - 40, right, y + 40, paint);
    }
}
