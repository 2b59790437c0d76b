package app.vip.ui;

import com.weldeza.stepcount.R;

/**
 * Generated ID resource constants
 */
public final class IdRes2 {
    public static final int view01             = 0x7F090121;
    public static final int view02             = 0x7F090166;
    public static final int view03             = 0x7F0901CD;
    public static final int imageView          = 0x7F0901CE;
    public static final int view05             = 0x7F0901D3;
    public static final int view06             = 0x7F0901D4;
    public static final int view07             = 0x7F0901D8;
    public static final int view08             = 0x7F0901D9;
    public static final int view09             = 0x7F0901FB;
    public static final int view10             = 0x7F090225;
    public static final int view11             = 0x7F09047D;
    public static final int view12             = 0x7F090511;
    public static final int view13             = 0x7F090512;
    public static final int view14             = 0x7F09051E;
    public static final int view15             = 0x7F090524;
    public static final int view16             = 0x7F090525;
    public static final int view17             = 0x7F090528;
    public static final int view18             = 0x7F09052B;
    public static final int view19             = 0x7F09052E;
    public static final int view20             = 0x7F090532;
    public static final int view21             = 0x7F090534;
    public static final int view22             = 0x7F09053F;
    public static final int view23             = 0x7F090540;
    public static final int view24             = 0x7F090542;
    public static final int view25             = 0x7F090545;
    public static final int view26             = 0x7F090547;
    public static final int view27             = 0x7F090548;
    public static final int confirmButton      = 0x7F0905F6;
    public static final int view29             = 0x7F0905F9;
    public static final int view30             = 0x7F0905FC;
    public static final int view31             = 0x7F0905FD;
    public static final int view32             = 0x7F0905FE;
    public static final int view33             = 0x7F09060B;
    public static final int view34             = 0x7F09060E;
    public static final int view35             = 0x7F09060F;
    public static final int view36             = 0x7F090610;
    public static final int view37             = 0x7F090614;
    public static final int view38             = 0x7F090615;
    public static final int titleView          = 0x7F09061C;
    public static final int view40             = 0x7F090630;
    public static final int view41             = 0x7F090643;
    public static final int view42             = 0x7F09064D;
    public static final int view43             = 0x7F09064F;
    public static final int orderIdText        = 0x7F090650;
    public static final int priceText          = 0x7F090651;
    public static final int view46             = 0x7F090652;
    public static final int view47             = 0x7F090659;
    public static final int view48             = 0x7F09065A;
    public static final int view49             = 0x7F09065F;
    public static final int linkButton         = 0x7F090669;
    public static final int view51             = 0x7F09067A;
    public static final int view52             = 0x7F09067C;
    public static final int view53             = 0x7F090686;
    public static final int view54             = 0x7F090688;
    public static final int view55             = 0x7F09069D;
    public static final int view56             = 0x7F09069E;
    public static final int view57             = 0x7F09069F;
    public static final int view58             = 0x7F0906B1;
    public static final int view59             = 0x7F0906B2;
    public static final int view60             = 0x7F0906B3;
    public static final int view61             = 0x7F0906C3;
    public static final int view62             = 0x7F0906C4;
    public static final int view63             = 0x7F0906D4;
    public static final int view64             = 0x7F0906D5;
    public static final int gridMenu = R.id.gridMenu;
    public static final int labelText = R.id.labelText;
    public static final int backButton = R.id.backButton;
    public static final int privacyAgreementText = R.id.privacyAgreementText;
    public static final int userAgreementText = R.id.userAgreementText;
    public static final int webView = R.id.webView;
}
