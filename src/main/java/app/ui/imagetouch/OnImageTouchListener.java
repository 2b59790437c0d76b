package app.ui.imagetouch;

import app.ui.widget.PinchImageView;

public interface OnImageTouchListener {
    void onImageTouch(PinchImageView view, ImageTouchInfo info);
}
