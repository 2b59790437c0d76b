package app.common;

import com.weldeza.stepcount.R;

/**
 * String resource ids of the translate page.
 */
public final class StringIds {
    public static final int languageMismatch = R.string.languageMismatch;
    public static final int networkErrorText = R.string.networkErrorText;
    public static final int recognizeAgain = R.string.recognizeAgain;
    public static final int retry = R.string.retry;
    public static final int translateFailed = R.string.translateFailed;
}
