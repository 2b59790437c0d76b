/*
 * Resource ids for the guide's styles and strings. The first three groups are literal integers
 * that stay fixed, whereas generated R values can change when resources are added or removed. A
 * literal that no longer matches then points to another resource or to none, and looking up none
 * throws Resources.NotFoundException. The entries from guideStyleIdAudio down are taken from R and
 * follow such changes on their own.
 */
package permission.guide.ui;

import com.weldeza.stepcount.R;

public final class GuideStyleIds {
    /**
     * The literal ids in this class run without gaps from 2131820952 to 2131820979 in the order
     * written, so no two entries share a value; adding one means keeping that true.
     */
    public static final int permissionGuideDialogStyle = 2131820952;
    public static final int permissionGuideSystemDrawable = 2131820953;
    public static final int permissionGuideTextAlertDialogCancelButton = 2131820954;
    public static final int permissionGuideTextAlertDialogPositiveButton = 2131820955;
    public static final int permissionGuideTextAlertDialogStyle = 2131820956;
    public static final int permissionGuideTextAlertDialogWindowTitleStyle = 2131820957;
    public static final int permissionGuideTheme = 2131820958;

    /**
     * This group continues the same sequence directly after permissionGuideTheme.
     */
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

    /**
     * The last literal group, ending at 2131820979.
     */
    public static final int permissionGuideItem = 2131820974;
    public static final int permissionGuideItemDesc = 2131820975;
    public static final int permissionGuideItemDivider = 2131820976;
    public static final int permissionGuideItemTitle = 2131820977;
    public static final int styleGuideBtn = 2131820978;
    public static final int styleGuideTitleText = 2131820979;

    /**
     * Labels and format strings of the guide items.
     */
    public static final int guideStyleIdAudio = R.string.guide_style_id_audio;
    /**
     * These string ids come from R, so they stay in step with the app's own resource table without
     * manual renumbering.
     */
    public static final int guideStyleIdButton = R.string.guide_style_id_button;
    public static final int guideStyleIdCalendar = R.string.guide_style_id_calendar;
    public static final int guideStyleIdCallLog = R.string.guide_style_id_call_log;
    public static final int guideStyleIdCamera = R.string.guide_style_id_camera;
    public static final int guideStyleIdClick = R.string.guide_style_id_click;
    public static final int guideStyleIdContacts = R.string.guide_style_id_contacts;
    public static final int guideStyleIdLocation = R.string.guide_style_id_location;
    public static final int guideStyleIdNotificationDisplay = R.string.guide_style_id_notification_display;
    public static final int guideStyleIdNotificationListener = R.string.guide_style_id_notification_listener;
    public static final int guideStyleIdPermissionEntry = R.string.guide_style_id_permission_entry;
    public static final int guideStyleIdPhone = R.string.guide_style_id_phone;
    public static final int guideStyleIdPhoneState = R.string.guide_style_id_phone_state;
    public static final int guideStyleIdPrivateFile = R.string.guide_style_id_private_file;
    public static final int guideStyleIdSms = R.string.guide_style_id_sms;
    public static final int guideStyleIdStorage = R.string.guide_style_id_storage;
    public static final int guideStyleIdStorageClick = R.string.guide_style_id_storage_click;
    public static final int guideStyleIdUsageStats = R.string.guide_style_id_usage_stats;
    public static final int guideStyleIdWindowJump = R.string.guide_style_id_window_jump;
    public static final int guideStyleIdWindowManager = R.string.guide_style_id_window_manager;
    public static final int guideStyleIdWindowManagerEntry = R.string.guide_style_id_window_manager_entry;
    public static final int guideStyleIdWriteSettings = R.string.guide_style_id_write_settings;
    public static final int guideStyleClickFormat = R.string.guide_style_click_format;
    public static final int guideStyleClickOptionFormat = R.string.guide_style_click_option_format;
    public static final int guideStylePrivateFileFormat = R.string.guide_style_private_file_format;
    public static final int guideStyleScrollFormat = R.string.guide_style_scroll_format;
    public static final int guideStyleTurnPageFormat = R.string.guide_style_turn_page_format;
    public static final int guideStyleTurnPageItemFormat = R.string.guide_style_turn_page_item_format;
}
