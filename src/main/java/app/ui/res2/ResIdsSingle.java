package app.ui.res2;

public final class ResIdsSingle {
    public static final int resId01 = 2131886469;
    public static final int dialogWindowAnimations = resId01;
}
