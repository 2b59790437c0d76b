package app.ui.theme;

import com.weldeza.stepcount.R;

public final class StyleIds {
    public static final int styleId1 = 2131820617;
    public static final int styleId2 = 2131821075;
    public static final int styleId3 = 2131821076;
    public static final int styleId4 = 2131821077;
    public static final int styleId5 = 2131821079;
    public static final int styleId6 = 2131821080;
    public static final int styleId7 = 2131821081;
    public static final int styleId8 = 2131821082;
    public static final int styleId9 = 2131821084;
    public static final int styleId10 = 2131821105;
    public static final int styleId11 = 2131821118;
    public static final int styleId12 = 2131821123;
    public static final int styleId13 = 2131821124;
    public static final int styleId14 = 2131821125;
    public static final int styleId15 = 2131821126;
    public static final int styleId16 = 2131821127;
    public static final int styleId17 = 2131821128;
    public static final int styleId18 = 2131821150;
    public static final int styleId19 = 2131821151;
    public static final int styleId20 = 2131821153;
    public static final int styleId21 = 2131821155;
    public static final int styleId22 = 2131821157;
    public static final int agreementContent = R.string.agreementContent;
    public static final int userAgreementTitle = R.string.userAgreementTitle;
    public static final int privacyPolicyTitle = R.string.privacyPolicyTitle;
    public static final int firstTab = R.string.firstTab;
    public static final int secondTab = R.string.secondTab;
    public static final int thirdTab = R.string.thirdTab;
    public static final int popTimeout = R.string.popTimeout;
    public static final int alertTitle = R.string.alertTitle;
    public static final int subtitleFormat = R.string.subtitleFormat;
    public static final int basicPermissionTitle = R.string.basicPermissionTitle;
    public static final int basicPermissionDesc = R.string.basicPermissionDesc;
    public static final int optionalPermissionTitle = R.string.optionalPermissionTitle;
    public static final int optionalPermissionDesc = R.string.optionalPermissionDesc;
    public static final int alternatePermissionTitle = R.string.alternatePermissionTitle;
    public static final int alternatePermissionDesc = R.string.alternatePermissionDesc;
}
