/*
 * An image view that forwards enabled changes to pressEffect.applyAlpha and pressed changes to
 * pressEffect.scheduleUpdate, each after the superclass has recorded the new state.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.widgets.ViewPressEffect;

public class PressEffectImageView extends AppCompatImageView {
    /**
     * Created just after the superclass constructor returns and bound to this view.
     */
    public ViewPressEffect pressEffect = new ViewPressEffect(this);

    public PressEffectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        pressEffect.applyAlpha(enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        pressEffect.scheduleUpdate(pressed);
    }
}
