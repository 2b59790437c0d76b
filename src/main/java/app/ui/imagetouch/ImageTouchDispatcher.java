package app.ui.imagetouch;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.widget.PinchImageView;

public final class ImageTouchDispatcher {

    static {
        new ImageTouchDispatcher();
    }

    public static final void dispatch(PinchImageView view, MotionEvent event, OnImageTouchListener listener) {
        Intrinsics.checkParameterIsNotNull((Object)view, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(event, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(listener, StringDecoder.decode(""));
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return;
        }
        float dWidth = (float)drawable.getBounds().width();
        float dHeight = (float)drawable.getBounds().height();
        Matrix imageMatrix = view.getImageMatrix();
        float[] matrix = new float[9];
        imageMatrix.getValues(matrix);
        float scaleX = matrix[0];
        float scaleY = matrix[4];
        float offsetX = matrix[2];
        float offsetY = matrix[5];
        float displayHeight = dHeight * scaleY;
        float touchX = event.getX();
        float touchY = event.getY();
        float displayTouchX = touchX - offsetX;
        if (displayTouchX < 0f || displayTouchX > dWidth * scaleX) {
            return;
        }
        float displayTouchY = touchY - offsetY;
        if (displayTouchY < 0f || displayTouchY > displayHeight) {
            return;
        }
        ImageTouchInfo info = new ImageTouchInfo(scaleX, touchX, touchY, displayTouchX, displayTouchY, displayTouchX / scaleX, displayTouchY / scaleY);
        listener.onImageTouch(view, info);
    }

}
