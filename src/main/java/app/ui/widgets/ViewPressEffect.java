package app.ui.widgets;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewPressEffect {

    public boolean enabled = true;

    public WeakReference<View> viewRef;

    public Runnable pressedAlphaUpdater = new Runnable() {
        @Override
        public void run() {
            View view = viewRef.get();
            if (view != null) {
                view.setAlpha(view.isPressed() ? 0.3f : 1f);
            }
        }
    };

    public ViewPressEffect(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void applyAlpha(boolean clear) {
        if (enabled) {
            View view = viewRef.get();
            if (view != null) {
                view.removeCallbacks(pressedAlphaUpdater);
                view.setAlpha(clear ? 1f : 0.4f);
            }
        }
    }

    public void scheduleUpdate(boolean down) {
        if (enabled) {
            View view = viewRef.get();
            if (view != null && view.isEnabled()) {
                view.postDelayed(pressedAlphaUpdater, 30);
            }
        }
    }


}
