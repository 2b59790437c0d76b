package app.vip.ui;

/**
 * Generated color resource constants
 */
public final class ColorRes2 {
    public static final int colorText          = 0x7F06003D;
    public static final int colorLink          = 0x7F06003E;
    public static final int colorAccent        = 0x7F060040;
    public static final int colorHint          = 0x7F060042;
    public static final int colorBackground    = 0x7F0600FC;
    public static final int colorDivider       = 0x7F060191;
}
