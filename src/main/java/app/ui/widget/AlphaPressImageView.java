package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.PressAlphaHelper;

public class AlphaPressImageView extends AppCompatImageView {
    public PressAlphaHelper pressHelper = new PressAlphaHelper(this);
    public AlphaPressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        PressAlphaHelper helper = pressHelper;
        if (helper.enabled) {
            View view = helper.viewRef.get();
            if (view != null) {
                view.removeCallbacks(helper.updateAlphaTask);
                // Disabled views are shown dimmed
                view.setAlpha(enabled ? 1.0F : 0.4F);
            }
        }
    }
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        PressAlphaHelper helper = pressHelper;
        if (helper.enabled) {
            View view = helper.viewRef.get();
            if (view != null && view.isEnabled()) {
                view.postDelayed(helper.updateAlphaTask, 30L);
            }
        }
    }
}
