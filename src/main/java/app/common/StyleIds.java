/*
 * Re-exports style resource ids from the generated R class, together with four string ids, so
 * shared code can apply them without importing R.
 */
package app.common;

import com.weldeza.stepcount.R;

public final class StyleIds {
    /**
     * Style ids go to TextView.setTextAppearance or to a Dialog's theme argument, such as
     * ViewDialog's themeId.
     */
    public static final int loadDialogBgStyle = R.style.loadDialogBgStyle;
    public static final int textPrimary = R.style.textPrimary;
    public static final int textPrimaryHint = R.style.textPrimaryHint;
    public static final int toolbarTitleStyle = R.style.toolbarTitleStyle;
    public static final int tv16_title_drawable_nav_style = R.style.tv16_title_drawable_nav_style;
    public static final int tv18_616_title_bold_style = R.style.tv18_616_title_bold_style;
    public static final int tv35_333_title_bold_style = R.style.tv35_333_title_bold_style;
    public static final int tv35_8dp_white_bold_style = R.style.tv35_8dp_white_bold_style;
    public static final int tv8dp_more_icon_style = R.style.tv8dp_more_icon_style;
    public static final int tv8dp_white_style = R.style.tv8dp_white_style;
    public static final int tva143_f6f6f8 = R.style.tva143_f6f6f8;
    public static final int tva45_fff6f6f8 = R.style.tva45_fff6f6f8;
    public static final int tva70_fff8d7da = R.style.tva70_fff8d7da;
    /**
     * These four read from R.string, not R.style, so they resolve with getString rather than as
     * styles.
     */
    public static final int style1 = R.string.style1;
    public static final int style2 = R.string.style2;
    public static final int style3 = R.string.style3;
    public static final int style5 = R.string.style5;
}
