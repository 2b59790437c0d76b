package lib.core;

import com.weldeza.stepcount.R;

/** Update SDK (not in the project): the prompt's window background. */
public final class DrawableIds {
    public static final int BACKGROUND = R.drawable.update_dialog_background;
}
