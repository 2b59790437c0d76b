/*
 * View ids that GuideWindow and its listeners look up: guideOverlay and collapseButton inside the
 * expanded window, and expandButton and expandIcon inside the collapsed bubble.
 */
package permission.guide.ui;

public final class GuideViewIds {
    public static final int btnClose = 2131296365;
    public static final int icArrow = 2131296458;
    public static final int guideOverlay = 2131296641;
    /**
     * onClick tells the two buttons apart by comparing against collapseButton and expandButton, so
     * these values must stay distinct.
     */
    public static final int collapseButton = 2131296724;
    public static final int expandButton = 2131296733;
    public static final int expandIcon = 2131296734;
    public static final int viewPermissionCloseClick = 2131296742;
    public static final int tvIndicator = 2131297349;

    public static final int tvGuideName = 2131297388;
    public static final int tvGuideStep = 2131297407;
    public static final int icPermissionIcon = 2131297589;
    public static final int tvPermissionName = 2131297809;
    public static final int tvPermissionDetail = 2131297879;
    public static final int btnPermissionOpen = 2131297913;
    public static final int indicatorContainer = 2131297928;
    public static final int floatFrameLayout = 2131297979;
}
