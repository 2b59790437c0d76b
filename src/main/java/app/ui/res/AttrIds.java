package app.ui.res;

/**
 * Attribute ids of two declare-styleables and the indices into their arrays.
 */
public final class AttrIds {

    // ------------------------------------------------------------------
    // Primary declare-styleable
    // ------------------------------------------------------------------

    // indices into attrIds
    public static final int indexFirst = 0;

    public static final int indexSecond = 1;

    public static final int indexThird = 2;

    public static final int indexSpacing = 3;

    public static final int indexWidth = 4;

    public static final int indexHeight = 5;

    public static final int indexMargin = 6;

    public static final int indexBorder = 7;

    public static final int indexAlpha = 8;

    public static final int indexIcon = 9;

    public static final int indexTint = 10;

    public static final int indexGravity = 11;

    public static final int indexOrientation = 12;

    /**
     * Primary attr id array.
     */
    public static final int[] attrIds = new int[]{2130968913, 2130969271, 2130969272, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969997};

    // indices into attrIdsSecondary
    public static final int styleStart = 0;

    public static final int styleCenter = 1;

    public static final int styleEnd = 2;

    public static final int styleFill = 3;

    public static final int styleWrap = 4;

    // ------------------------------------------------------------------
    // Secondary declare-styleable
    // ------------------------------------------------------------------

    /**
     * Secondary attr id array.
     */
    public static final int[] attrIdsSecondary = new int[]{2130968799, 2130968800, 2130968801, 2130968802, 2130968803};
}
