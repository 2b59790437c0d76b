/*
 * Holds the view resource IDs filled in the heads-up layout.
 */
package app.notification;

import com.weldeza.stepcount.R;

public final class ViewIds {
    public static final int ICON = R.id.icon;
    public static final int TEXT = R.id.text;
    public static final int TITLE = R.id.title;
}
