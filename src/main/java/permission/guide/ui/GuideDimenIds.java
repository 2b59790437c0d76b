/*
 * Resource ids for the guide's dimensions and default colors. The px entries are literal ids,
 * while the colors come from the app's generated R class.
 */
package permission.guide.ui;

import com.weldeza.stepcount.R;

public final class GuideDimenIds {
    public static final int px10 = 2131099958;
    public static final int px128 = 2131099959;
    public static final int px180 = 2131099960;
    public static final int DEFAULT_BACKGROUND_COLOR = R.color.permission_guide_background;
    public static final int DEFAULT_TEXT_COLOR = R.color.permission_guide_text;
    public static final int guideHighlightColor = R.color.permission_guide_highlight;
}
