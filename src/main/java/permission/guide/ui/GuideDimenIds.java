package permission.guide.ui;

public final class GuideDimenIds {
    /**
     * Compile-time constants are inlined into callers, so a changed value takes effect only after
     * callers recompile.
     */
    public static final int px10 = 2131099958;
    public static final int px128 = 2131099959;
    public static final int px180 = 2131099960;
}
