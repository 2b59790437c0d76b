package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTipsViewTest {

    @Test
    public void windowIsClearedInsideTheTipsFrameScaledTo78PercentOfTheWidth() {
        QrCodeTipsView view = new QrCodeTipsView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1600);
        assertEquals(780, view.getQrCodeTipsBackground().getWidth());

        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 1600, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The 780 px frame sits at (110, 310); the window is inset 40 px inside it.
        assertEquals(new RectF(150, 350, 850, 1050), drawn.getLastDrawnRoundRect().rect);
    }
}
