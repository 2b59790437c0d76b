package permission.guide.ui;

public final class GuideStyleIds {
    /**
     * These are static final int constants, so Java copies each value into the code that uses it.
     * Changing a value here therefore reaches that code only after it recompiles. The ids must
     * also stay in step with the styles the app's resources actually define.
     */
    public static final int permissionGuideDialogStyle = 2131820952;
    public static final int permissionGuideSystemDrawable = 2131820953;
    public static final int permissionGuideTextAlertDialogCancelButton = 2131820954;
    public static final int permissionGuideTextAlertDialogPositiveButton = 2131820955;
    public static final int permissionGuideTextAlertDialogStyle = 2131820956;
    public static final int permissionGuideTextAlertDialogWindowTitleStyle = 2131820957;
    public static final int permissionGuideTheme = 2131820958;

    public static final int defaultGuideLine1 = 2131820959;
    public static final int defaultGuideLine1Message = 2131820960;
    public static final int defaultGuideLine1Title = 2131820961;
    public static final int defaultGuideLine2 = 2131820962;
    public static final int defaultGuideLine2Button = 2131820963;
    public static final int defaultGuideLine2Message = 2131820964;
    public static final int defaultGuideLine2Title = 2131820965;
    public static final int guideBtn = 2131820966;
    public static final int guideClickElf = 2131820967;
    public static final int guideDescText = 2131820968;
    public static final int guideHintText = 2131820969;
    public static final int guideStepText = 2131820970;
    public static final int guideStepTitle1 = 2131820971;
    public static final int guideStepTitle2 = 2131820972;
    public static final int guideTitleText = 2131820973;

    public static final int permissionGuideItem = 2131820974;
    public static final int permissionGuideItemDesc = 2131820975;
    public static final int permissionGuideItemDivider = 2131820976;
    public static final int permissionGuideItemTitle = 2131820977;
    public static final int styleGuideBtn = 2131820978;
    public static final int styleGuideTitleText = 2131820979;
}
