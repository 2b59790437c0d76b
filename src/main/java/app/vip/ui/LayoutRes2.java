package app.vip.ui;

import com.weldeza.stepcount.R;

/**
 * Generated layout resource constants
 */
public final class LayoutRes2 {
    public static final int layout01           = 0x7F0C001C;
    public static final int layout02           = 0x7F0C0022;
    public static final int agreementPopupLayout = 0x7F0C002D;
    public static final int layout04           = 0x7F0C002E;
    public static final int layout05           = 0x7F0C0058;
    public static final int layout06           = 0x7F0C00FD;
    public static final int layout07           = 0x7F0C00FE;
    public static final int layout08           = 0x7F0C00FF;
    public static final int layout09           = 0x7F0C0100;
    public static final int layout10           = 0x7F0C0101;
    public static final int layout11           = 0x7F0C0102;
    public static final int layout12           = 0x7F0C0103;
    public static final int layout13           = 0x7F0C0104;
    public static final int layout14           = 0x7F0C0105;
    public static final int layout15           = 0x7F0C0107;
    public static final int itemVipOrderLayout = 0x7F0C0108;
    public static final int layout17           = 0x7F0C0109;
    public static final int layout18           = 0x7F0C010A;
    public static final int itemImageLayout    = 0x7F0C010B;
    public static final int activityPrivacy = R.layout.activity_privacy;
    public static final int webViewLayout = R.layout.web_view_layout;
    public static final int activityIapH5 = R.layout.activity_iap_h5;
}
