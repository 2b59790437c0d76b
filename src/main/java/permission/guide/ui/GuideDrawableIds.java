package permission.guide.ui;

public final class GuideDrawableIds {
    /**
     * Inlined into callers as a compile-time constant; a change needs callers rebuilt.
     */
    public static final int flagGuideOpen = 2131231703;
    /**
     * Icon of the collapsed guide bubble.
     */
    public static final int DEFAULT_ICON = flagGuideOpen;
}
