package app.ui.imagetouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.widget.PinchImageView;

@RunWith(RobolectricTestRunner.class)
public class ImageTouchDispatcherTest {

    private ImageTouchInfo touched;

    private void tap(PinchImageView view, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
        ImageTouchDispatcher.dispatch(view, event, (v, info) -> touched = info);
        event.recycle();
    }

    @Test
    public void tapOnTheFittedPictureGivesPicturePixelsAndTapBesideItGivesNothing() {
        PinchImageView view = new PinchImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);

        // The picture is scaled 4x and centred: it covers y 100..300 of the view.
        tap(view, 200, 140);
        assertEquals(50f, touched.imageX(), 0.01f);
        assertEquals(10f, touched.imageY(), 0.01f);

        touched = null;
        tap(view, 200, 50);
        assertNull(touched);
    }
}
