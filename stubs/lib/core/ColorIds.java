package lib.core;

import com.weldeza.stepcount.R;

/** Update SDK (not in the project): the prompt's colours. */
public final class ColorIds {
    public static final int ACCENT = R.color.update_accent;
}
