package app.ui.theme;

import com.weldeza.stepcount.R;

public final class LayoutIds {
    public static final int layoutId1 = 2131492899;
    public static final int layoutId2 = 2131492908;
    public static final int layoutId3 = 2131492957;
    public static final int layoutId4 = 2131494390;
    public static final int layoutId5 = 2131494402;
    public static final int layoutId6 = 2131494451;
    public static final int layoutId7 = 2131494452;
    public static final int layoutId8 = 2131494456;
    public static final int layoutId9 = 2131494457;
    public static final int layoutId10 = 2131494466;
    public static final int layoutId11 = 2131494470;
    public static final int layoutId12 = 2131494472;
    public static final int layoutId13 = 2131494474;
    public static final int layoutId14 = 2131494476;
    public static final int menuItem = R.layout.menu_item;
    public static final int confirmDialog = R.layout.confirm_dialog;
    public static final int agreementDialog = R.layout.agreement_dialog;
    public static final int activityHome = R.layout.activity_home;
    public static final int floatingLayout = R.layout.floating_layout;
    public static final int privacyPolicyLayout = R.layout.privacy_policy_layout;
    public static final int permissionLayout = R.layout.permission_layout;
    public static final int privacySettingLayout = R.layout.privacy_setting_layout;
    public static final int fragmentCategory = R.layout.fragment_category;
    public static final int fragmentSettings = R.layout.fragment_settings;
    public static final int taskItemLayout = R.layout.task_item_layout;
    public static final int itemCard = R.layout.item_card;
    public static final int activityPermissionManager = R.layout.activity_permission_manager;
}
