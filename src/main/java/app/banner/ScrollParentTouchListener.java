package app.banner;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** Keeps the parent from intercepting touches while the list is pressed or dragged. */
public final class ScrollParentTouchListener implements View.OnTouchListener {

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof ViewGroup))
            return false;

        switch (event.getAction()) {
            case 0:
                ((ViewGroup) v).getParent().requestDisallowInterceptTouchEvent(true);
                v.onTouchEvent(event);
                return true;
            case 2:
                ((ViewGroup) v).getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case 1:
            case 3:
                ((ViewGroup) v).getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return false;
    }

}
