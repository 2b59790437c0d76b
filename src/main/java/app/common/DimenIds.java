/*
 * Re-exports four dimension resource ids; Resources.getDimensionPixelSize turns them into pixels.
 */
package app.common;

import com.weldeza.stepcount.R;

public final class DimenIds {
    public static final int dimenx0f8 = R.dimen.dimenx0f8;
    public static final int heightx32f = R.dimen.heightx32f;
    public static final int popupWidth = R.dimen.popupWidth;
    public static final int popupYOffset = R.dimen.popupYOffset;
}
