/*
 * Each id is a static final int set from a literal, so it is a compile-time constant inlined into
 * calling code; a changed value only reaches callers once they are recompiled.
 */
package app.common.resourceids;

/**
 * String resource ids.
 */
public final class ErrorStringRes {

    public static final int errorTitle = 2131820620;

    public static final int errorMessage = 2131820621;

    public static final int errorButton = 2131820622;

    public static final int closeButton = 2131820623;

    public static final int okButton = 2131820624;

    public static final int updateTitle = 2131820625;

    public static final int updateMessage = 2131820626;

    public static final int installButton = 2131820627;

    /**
     * The id after installButton's is skipped here; the rest follow on one by one.
     */
    public static final int enableButton = 2131820629;

    public static final int disableButton = 2131820630;

    public static final int openSettingsButton = 2131820631;

    public static final int noConnectionText = 2131820632;

    public static final int unsupportedDeviceText = 2131820633;

    public static final int signInRequiredText = 2131820634;

    public static final int networkErrorText = 2131820635;
}
