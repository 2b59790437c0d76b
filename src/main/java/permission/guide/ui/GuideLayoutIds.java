/*
 * Layout resource ids for the guide. GuideWindowShowListener inflates windowPermissionGuide as the
 * collapsed bubble. guideWindow comes from R, while the rest are literal ids.
 */
package permission.guide.ui;

import com.weldeza.stepcount.R;

public final class GuideLayoutIds {
    public static final int dialogPermissionGuideAdd = 2131494385;
    public static final int dialogPermissionGuideInfo = 2131494386;
    public static final int windowPermissionGuide = 2131494387;
    public static final int windowPermissionGuideAdd = 2131494388;
    public static final int windowPermissionGuideInfo = 2131494389;
    /**
     * The expanded guide window: guideOverlay and collapseButton.
     */
    public static final int guideWindow = R.layout.permission_guide_window;
}
