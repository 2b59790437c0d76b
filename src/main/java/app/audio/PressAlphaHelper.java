/*
 * Keeps a view weakly and provides a task that sets its alpha to 0.3 while pressed and to 1
 * otherwise; once the view is collected, the task does nothing.
 */
package app.audio;

import android.view.View;

import java.lang.ref.WeakReference;

public class PressAlphaHelper {
    public WeakReference<View> viewRef;
    public boolean enabled = true;

    public PressAlphaHelper(View view) {
        viewRef = new WeakReference<>(view);
    }


    public Runnable updateAlphaTask = new Runnable() {

        @Override
        public void run() {
            final View view = viewRef.get();
            if (view != null) {
                view.setAlpha(view.isPressed() ? 0.3f : 1f);
            }
        }
    };
}
