package app.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/** A view laid over the screen at the top through the window manager, until it is hidden or dismissed. */
public class Popup {
    public interface OnDismissListener {
        void onDismiss();
    }

    public final Context context;
    public View view;
    public OnDismissListener onDismissListener;

    public Popup(Context context) {
        this.context = context;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null;
    }

    public void show() {
        if (view == null || isShowing()) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
    }

    /** Takes the view off the screen and tells the listener. */
    public void dismiss() {
        if (isShowing()) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void hide() {
        dismiss();
    }
}
