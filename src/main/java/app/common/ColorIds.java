/*
 * Re-exports color resource ids from the app's generated R class, so shared code can name them
 * through app.common.
 */
package app.common;

import com.weldeza.stepcount.R;

public final class ColorIds {
    /**
     * Each value is a resource id, not an ARGB color; turn it into a color with
     * ContextCompat.getColor or Resources.getColor before drawing.
     */
    public static final int colorAccent = R.color.colorAccent;
    public static final int black = R.color.black;
    public static final int black_bg = R.color.black_bg;
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    public static final int darkgrey = R.color.darkgrey;
    public static final int color1 = R.color.color1;
    public static final int color2 = R.color.color2;

    public static final int color5 = R.color.color5;
    public static final int colorError = R.color.colorError;
    public static final int colorHighlight = R.color.colorHighlight;
    public static final int colorUnselected = R.color.colorUnselected;
    public static final int maskColor = R.color.maskColor;}
