/*
 * Stand-in for the PinchImageView widget library, which no served package holds: an ImageView
 * that shows its whole picture centred, so that getImageMatrix() maps picture to view pixels.
 * Pinch zoom is not part of it.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PinchImageView extends ImageView {

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
