/*
 * Exposes one dimension resource ID, assigned once in a static initializer.
 */
package app.notification;

import com.weldeza.stepcount.R;

public final class DimensionIds {
    public static final int DIMENSION;

    static {
        DIMENSION = R.dimen.notification_large_icon_width;
    }
}
