/*
 * Holds the layout resource ID used for the fallback heads-up view.
 */
package app.notification;

import com.weldeza.stepcount.R;

public final class LayoutIds {
    public static final int HEADS_UP_LAYOUT = R.layout.message_heads_up;
}
