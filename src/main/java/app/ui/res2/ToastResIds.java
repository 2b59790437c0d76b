package app.ui.res2;

public final class ToastResIds {
    public static final int resId01 = 2131231840;
    public static final int resId02 = 2131231841;
    public static final int resId03 = 2131231844;
    public static final int resId04 = 2131231845;
    public static final int dialogBackground = resId01;
    public static final int dialogBackgroundLight = resId02;
    public static final int background = resId03;
    public static final int overlay = resId04;
}
