package lib.core;

/** Update SDK (not in the project): the prompt's strings. */
public final class StringIds {
    public static final int CANCEL = android.R.string.cancel;
}
