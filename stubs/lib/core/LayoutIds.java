package lib.core;

import com.weldeza.stepcount.R;

/** Update SDK (not in the project): the prompt's layout. */
public final class LayoutIds {
    public static final int DIALOG_CUSTOM = R.layout.update_dialog;
}
