package app.ui.res2;

import com.weldeza.stepcount.R;

public final class ResIdsMid {
    public static final int resId01 = 2131494409;
    public static final int resId02 = 2131494410;
    public static final int resId03 = 2131494411;
    public static final int resId04 = 2131494412;
    public static final int resId05 = 2131494413;
    public static final int resId06 = 2131494414;
    public static final int resId07 = 2131494415;
    public static final int resId08 = 2131494416;
    public static final int resId09 = 2131494417;
    public static final int resId10 = 2131494418;
    public static final int resId11 = 2131494419;
    public static final int resId12 = 2131494420;
    public static final int resId13 = 2131494421;
    public static final int distanceLayout = R.layout.activity_distance;
    public static final int levelLayout = R.layout.activity_level;
    public static final int protractorLayout = R.layout.activity_protractor;
    public static final int plainTitleLayout = R.layout.title_bar_layout;
    public static final int titleBarLayout = R.layout.title_bar_layout;
}
