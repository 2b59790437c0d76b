package app.popup;

import android.app.Notification;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

/**
 * Shows a notification's heads-up view at the top of the screen: a tap runs its content intent and closes it,
 * dragging tells the dragging listener (which holds the auto-dismiss back).
 */
public class HeadsUpPopup extends Popup {
    public interface OnStateDraggingListener {
        void onStateDragging();
    }

    public final Notification notification;
    public OnStateDraggingListener draggingListener;

    public HeadsUpPopup(Context context, RemoteViews remoteViews, Notification notification) {
        super(context);
        this.notification = notification;
        if (remoteViews != null) {
            FrameLayout frame = new FrameLayout(context) {
                @Override
                public boolean onInterceptTouchEvent(MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE && draggingListener != null) {
                        draggingListener.onStateDragging();
                    }
                    return false;
                }
            };
            frame.addView(remoteViews.apply(context, frame));
            frame.setOnClickListener(v -> {
                try {
                    if (HeadsUpPopup.this.notification.contentIntent != null) {
                        HeadsUpPopup.this.notification.contentIntent.send();
                    }
                } catch (Exception ignored) {
                }
                dismiss();
            });
            view = frame;
        }
    }

    public void setStateDraggingListener(OnStateDraggingListener listener) {
        this.draggingListener = listener;
    }

    public void release() {
        view = null;
        draggingListener = null;
    }
}
