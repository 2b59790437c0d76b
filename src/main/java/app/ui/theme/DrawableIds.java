package app.ui.theme;

import com.weldeza.stepcount.R;

public final class DrawableIds {
    public static final int drawableId1 = 2131231065;
    public static final int drawableId2 = 2131231066;
    public static final int drawableId3 = 2131231067;
    public static final int drawableId4 = 2131231068;
    public static final int drawableId5 = 2131231069;
    public static final int drawableId6 = 2131231070;
    public static final int drawableId7 = 2131231210;
    public static final int drawableId8 = 2131231215;
    public static final int drawableId9 = 2131231522;
    public static final int drawableId10 = 2131231524;
    public static final int drawableId11 = 2131231530;
    public static final int drawableId12 = 2131231531;
    public static final int drawableId13 = 2131231747;
    public static final int drawableId14 = 2131231901;
    public static final int drawableId15 = 2131231902;
    public static final int drawableId16 = 2131231903;
    public static final int drawableId17 = 2131231904;
    public static final int drawableId18 = 2131231905;
    public static final int drawableId19 = 2131231906;
    public static final int drawableId20 = 2131231907;
    public static final int drawableId21 = 2131231908;
    public static final int firstTabSelected = R.drawable.first_tab_selected;
    public static final int firstTabNormal = R.drawable.first_tab_normal;
    public static final int secondTabSelected = R.drawable.second_tab_selected;
    public static final int secondTabNormal = R.drawable.second_tab_normal;
    public static final int thirdTabSelected = R.drawable.third_tab_selected;
    public static final int thirdTabNormal = R.drawable.third_tab_normal;
    public static final int privacyAgreementIcon = R.drawable.privacy_agreement_icon;
    public static final int privacyPolicySummaryIcon = R.drawable.privacy_policy_summary_icon;
    public static final int childrenInformationIcon = R.drawable.children_information_icon;
    public static final int accountRulesIcon = R.drawable.account_rules_icon;
    public static final int defaultButtonBackground = R.drawable.default_button_background;
    public static final int defaultItemBackground = R.drawable.default_item_background;
    public static final int defaultIcon = R.drawable.default_icon;
}
