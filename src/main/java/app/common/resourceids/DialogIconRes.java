package app.common.resourceids;

/**
 * Drawable resource id.
 */
public final class DialogIconRes {

    /**
     * Must match the id in the app's compiled resource table.
     */
    public static final int icon = 2131230987;
}
