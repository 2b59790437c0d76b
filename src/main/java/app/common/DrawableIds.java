/*
 * Gathers drawable resource ids from the generated R class into one app.common class, so screens
 * refer to icons, backgrounds and images through these constants. The values are plain ints fixed
 * at build time. Code turns them into images with ImageView.setImageResource,
 * View.setBackgroundResource or ContextCompat.getDrawable.
 */
package app.common;

import com.weldeza.stepcount.R;

public final class DrawableIds {
    /**
     * Field names copy the resource file names, so renaming or deleting a drawable file breaks the
     * matching line here at compile time.
     */
    public static final int ic_action_black_back = R.drawable.ic_action_black_back;
    public static final int ic_navigation_back_black = R.drawable.ic_navigation_back_black;
    public static final int dialog_red_blue = R.drawable.dialog_red_blue;
    public static final int ic_navigation_back_green = R.drawable.ic_navigation_back_green;
    public static final int ic_navigation_back_white = R.drawable.ic_navigation_back_white;
    public static final int ic_picture = R.drawable.ic_picture;
    public static final int ic_stroke = R.drawable.ic_stroke;
    public static final int ic_trophy = R.drawable.ic_trophy;
    public static final int ic_account_circle_black_48dp = R.drawable.ic_account_circle_black_48dp;
    public static final int ic_add_black_48dp = R.drawable.ic_add_black_48dp;
    public static final int ic_update_black_48dp = R.drawable.ic_update_black_48dp;
    public static final int icon_reward_step_count_cash_small = R.drawable.icon_reward_step_count_cash_small;
    /**
     * Whether one of these is a state list or a bitmap depends only on its resource file; this
     * class sees each one only as an int.
     */
    public static final int icon_tab_selector_back = R.drawable.icon_tab_selector_back;
    public static final int icon_tab_selector_equal = R.drawable.icon_tab_selector_equal;
    public static final int icon_tab_selector_execute = R.drawable.icon_tab_selector_execute;
    public static final int icon_tab_selector_home = R.drawable.icon_tab_selector_home;
    public static final int icon_tab_selector_withdraw = R.drawable.icon_tab_selector_withdraw;
    public static final int icon_tool_bar_back = R.drawable.icon_tool_bar_back;
    public static final int image_home_head = R.drawable.image_home_head;
    public static final int image_home_tab_background = R.drawable.image_home_tab_background;
    public static final int image_home_tab_goods_list_tip_left = R.drawable.image_home_tab_goods_list_tip_left;
    /**
     * Adding a drawable needs both a file under res/drawable and a line here, because the R field
     * exists only once the resource does.
     */
    public static final int mine_ic_arrow_right = R.drawable.mine_ic_arrow_right;
    public static final int mine_ic_customer_service = R.drawable.mine_ic_customer_service;
    public static final int mine_ic_des = R.drawable.mine_ic_des;
    public static final int mine_ic_ious = R.drawable.mine_ic_ious;
    public static final int mine_ic_logo = R.drawable.mine_ic_logo;
    public static final int mine_ic_privacy = R.drawable.mine_ic_privacy;
    public static final int mine_ic_tab_1 = R.drawable.mine_ic_tab_1;
    public static final int mine_ic_tab_2 = R.drawable.mine_ic_tab_2;
    public static final int mine_ic_tab_3 = R.drawable.mine_ic_tab_3;
    public static final int mine_ic_tab_4 = R.drawable.mine_ic_tab_4;
    public static final int mine_ic_tab_5 = R.drawable.mine_ic_tab_5;
    public static final int mine_ic_tab_red_point = R.drawable.mine_ic_tab_red_point;
    public static final int mine_ic_tab_tips = R.drawable.mine_ic_tab_tips;
    public static final int mine_img_head = R.drawable.mine_img_head;
    public static final int mine_item_background = R.drawable.mine_item_background;
    public static final int mine_item_background_selected = R.drawable.mine_item_background_selected;
    public static final int mine_item_divider = R.drawable.mine_item_divider;
    /**
     * These short names are used exactly as the resource files are named; the constant carries no
     * meaning beyond the file name.
     */
    public static final int sr6 = R.drawable.sr6;
    public static final int sr7 = R.drawable.sr7;
    public static final int tx10 = R.drawable.tx10;
    public static final int tx11 = R.drawable.tx11;
    public static final int tx12 = R.drawable.tx12;
    public static final int tx14 = R.drawable.tx14;
    public static final int tx15 = R.drawable.tx15;
    public static final int tx16 = R.drawable.tx16;
    public static final int tx17 = R.drawable.tx17;
    public static final int tx20 = R.drawable.tx20;
    public static final int tx21 = R.drawable.tx21;
    public static final int tx29 = R.drawable.tx29;
    public static final int xsyx1 = R.drawable.xsyx1;
    public static final int xsyx2 = R.drawable.xsyx2;
    public static final int xsyx4 = R.drawable.xsyx4;
    /**
     * The numbered ids are not contiguous and the build tools do not assign resource ids in name
     * order, so no code may derive an id from a number. For example, drawable2 is not drawable1 +
     * 1, and each must be read from its own field.
     */
    public static final int drawable1 = R.drawable.drawable1;
    public static final int drawable2 = R.drawable.drawable2;
    public static final int drawable3 = R.drawable.drawable3;
    public static final int drawable4 = R.drawable.drawable4;
    public static final int drawable5 = R.drawable.drawable5;
    public static final int drawable6 = R.drawable.drawable6;

    public static final int drawable28 = R.drawable.drawable28;
    public static final int drawable29 = R.drawable.drawable29;
    public static final int drawable30 = R.drawable.drawable30;
    public static final int drawable31 = R.drawable.drawable31;
    public static final int drawable32 = R.drawable.drawable32;
    public static final int drawable33 = R.drawable.drawable33;
    public static final int drawable34 = R.drawable.drawable34;
    public static final int drawable35 = R.drawable.drawable35;
    public static final int drawable36 = R.drawable.drawable36;
    public static final int drawable37 = R.drawable.drawable37;
    public static final int drawable46 = R.drawable.drawable46;
    public static final int drawable47 = R.drawable.drawable47;
    public static final int drawable8 = R.drawable.drawable8;
    public static final int drawable9 = R.drawable.drawable9;
    /**
     * Unlike the entries above, this field is camelCase while its resource is
     * qr_code_tips_background; search by the resource name when tracing its use in XML.
     */
    public static final int qrCodeTipsBackground = R.drawable.qr_code_tips_background;
}
