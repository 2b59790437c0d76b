package app.common2;

import com.weldeza.stepcount.R;

/**
 * The animated splash's layout.
 */
public final class ResIdsC {
    public static final int splashAnimLayout = R.layout.splash_anim_layout;
}
