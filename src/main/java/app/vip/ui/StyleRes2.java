package app.vip.ui;

import com.weldeza.stepcount.R;

/**
 * Generated style resource constants
 */
public final class StyleRes2 {
    public static final int style01            = 0x7F1100CE;
    public static final int style02            = 0x7F1100D4;
    public static final int style03            = 0x7F1100DB;
    public static final int style04            = 0x7F1100DF;
    public static final int style05            = 0x7F1100E3;
    public static final int style06            = 0x7F1100EC;
    public static final int privacyAgreement = R.string.privacyPolicyTitle;
    public static final int userAgreement = R.string.userAgreementTitle;
}
