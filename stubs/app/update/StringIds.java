package app.update;

import com.weldeza.stepcount.R;

/** Update SDK (not in the project): its toasts. */
public final class StringIds {
    public static final int FAILURE_TEXT = R.string.update_failure;
    public static final int FALLBACK_TEXT = R.string.update_fallback;
}
