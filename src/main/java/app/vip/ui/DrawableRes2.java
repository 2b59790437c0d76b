package app.vip.ui;

import com.weldeza.stepcount.R;

/**
 * Generated drawable resource constants
 */
public final class DrawableRes2 {
    public static final int drawable01         = 0x7F0800FE;
    public static final int drawable02         = 0x7F080105;
    public static final int drawable03         = 0x7F080154;
    public static final int drawable04         = 0x7F080156;
    public static final int drawable05         = 0x7F0801D8;
    public static final int drawable06         = 0x7F0802C3;
    public static final int drawable07         = 0x7F0802C4;
    public static final int drawable08         = 0x7F0802C5;
    public static final int drawable09         = 0x7F0802DB;
    public static final int drawable10         = 0x7F0802DC;
    public static final int drawable11         = 0x7F0802DD;
    public static final int drawable12         = 0x7F0802DE;
    public static final int drawable13         = 0x7F0802E1;
    public static final int drawable14         = 0x7F0802EB;
    public static final int drawable15         = 0x7F0802EC;
    public static final int drawable16         = 0x7F080486;
    public static final int loadingIcon        = R.drawable.vip_loading_icon;
    public static final int toastBackground    = R.drawable.vip_toast_background;
    public static final int closeIcon          = R.drawable.vip_close_icon;
    public static final int drawableSelected   = R.drawable.vip_goods_selected;
    public static final int drawableUnselected = R.drawable.vip_goods_unselected;
}
