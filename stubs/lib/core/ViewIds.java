package lib.core;

import com.weldeza.stepcount.R;

/** Update SDK (not in the project): the views of the prompt's layout. */
public final class ViewIds {
    public static final int BODY_LAYOUT = R.id.update_body;
    public static final int ICON = R.id.update_icon;
    public static final int TITLE = R.id.update_title;
    public static final int MESSAGE = R.id.update_message;
    public static final int NEGATIVE_BUTTON = R.id.update_negative;
    public static final int POSITIVE_BUTTON = R.id.update_positive;
    public static final int PROGRESS_BAR = R.id.update_progress_bar;
    public static final int PROGRESS_TEXT = R.id.update_progress_text;
    public static final int PROGRESS_LAYOUT = R.id.update_progress;
}
