package app.ui.theme;

import com.weldeza.stepcount.R;

public final class ColorIds {
    public static final int colorId1 = 2131099683;
    public static final int colorId2 = 2131099747;
    public static final int colorId3 = 2131099748;
    public static final int colorId4 = 2131099749;
    public static final int colorId5 = 2131100049;
    public static final int colorId6 = 2131100059;
    public static final int colorId7 = 2131100062;
    public static final int highlight = R.color.highlight;
    public static final int link = R.color.link;
    public static final int tabSelected = R.color.tabSelected;
    public static final int tabNormal = R.color.tabNormal;
}
