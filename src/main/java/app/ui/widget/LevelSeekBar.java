package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The bubble level's pitch bar: a seek bar that LevelActivity moves with the tilt.
 */
public class LevelSeekBar extends AppCompatSeekBar {

    public LevelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
