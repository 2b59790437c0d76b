package app.common;

import com.weldeza.stepcount.R;

/**
 * View id aliases for R.id, letting app.common code use them without importing R.
 */
public final class ViewIds {
    /**
     * Each field equals its R.id counterpart; an id dropped from every layout breaks compilation
     * here.
     */
    public static final int et_content_check = R.id.et_content_check;
    public static final int et_content_salary = R.id.et_content_salary;
    public static final int et_login_verify = R.id.et_login_verify;
    public static final int et_reward_money = R.id.et_reward_money;
    public static final int et_reward_money_input_salary = R.id.et_reward_money_input_salary;
    public static final int et_reward_phone_salary = R.id.et_reward_phone_salary;
    public static final int et_reward_phone_withdraw_salary = R.id.et_reward_phone_withdraw_salary;
    public static final int fullScreen = R.id.fullScreen;
    public static final int headView = R.id.headView;
    public static final int iv_agree_agreement_salary = R.id.iv_agree_agreement_salary;
    public static final int iv_bg_loading = R.id.iv_bg_loading;
    public static final int iv_copy_invite_code_salary = R.id.iv_copy_invite_code_salary;
    public static final int iv_home_head_salary = R.id.iv_home_head_salary;
    public static final int iv_item_mine_head_salary = R.id.iv_item_mine_head_salary;
    public static final int iv_sequence_salary = R.id.iv_sequence_salary;
    public static final int iv_service_code = R.id.iv_service_code;
    public static final int iv_show_pop = R.id.iv_show_pop;
    public static final int ll_bottom_salary = R.id.ll_bottom_salary;
    public static final int ll_info_salary = R.id.ll_info_salary;
    public static final int ll_invite_salary = R.id.ll_invite_salary;
    public static final int ll_invite_zt_salary = R.id.ll_invite_zt_salary;
    public static final int ll_login_verify = R.id.ll_login_verify;
    public static final int ll_service_list = R.id.ll_service_list;
    public static final int ll_setting_salary = R.id.ll_setting_salary;
    public static final int ll_tab_salary = R.id.ll_tab_salary;
    public static final int ll_top_salary = R.id.ll_top_salary;
    public static final int ll_tx_salary = R.id.ll_tx_salary;
    public static final int loadLayout = R.id.loadLayout;
    public static final int main_tab_group = R.id.main_tab_group;
    public static final int nb_home_tab_item_salary = R.id.nb_home_tab_item_salary;
    public static final int nb_mine_agreement_salary = R.id.nb_mine_agreement_salary;
    public static final int nb_mine_des_salary = R.id.nb_mine_des_salary;
    public static final int nb_mine_item_privacy = R.id.nb_mine_item_privacy;
    public static final int nb_mine_item_service_code = R.id.nb_mine_item_service_code;
    public static final int nb_mine_privacy_salary = R.id.nb_mine_privacy_salary;
    public static final int nestScrollView = R.id.nestScrollView;
    public static final int recycler_view_audio_salary = R.id.recycler_view_audio_salary;
    public static final int recycler_view_audio_teenage = R.id.recycler_view_audio_teenage;
    public static final int rl_complete_reward_salary = R.id.rl_complete_reward_salary;
    public static final int rl_container_home_top = R.id.rl_container_home_top;
    public static final int rl_container_salary = R.id.rl_container_salary;
    public static final int rl_execute_reward_rule_salary = R.id.rl_execute_reward_rule_salary;
    public static final int rl_get_more_coins_salary = R.id.rl_get_more_coins_salary;
    public static final int rl_get_reward_salary = R.id.rl_get_reward_salary;
    public static final int rl_home_container_salary = R.id.rl_home_container_salary;
    public static final int rl_login_con = R.id.rl_login_con;
    public static final int rl_login_verify = R.id.rl_login_verify;
    public static final int rl_un_complete_reward_salary = R.id.rl_un_complete_reward_salary;
    public static final int rv_home_top_message_salary = R.id.rv_home_top_message_salary;
    public static final int rv_main = R.id.rv_main;
    public static final int rv_salary_tab = R.id.rv_salary_tab;
    public static final int rv_tab_item = R.id.rv_tab_item;
    public static final int srl_salary = R.id.srl_salary;
    /**
     * Ids such as start and title match names used by other layouts and libraries, so several
     * views may share them.
     */
    public static final int start = R.id.start;
    public static final int tab_layout = R.id.tab_layout;
    public static final int teen_main = R.id.teen_main;
    public static final int time_container_salary = R.id.time_container_salary;
    public static final int time_layout_salary = R.id.time_layout_salary;
    public static final int title = R.id.title;
    public static final int tv_complete_reward_item_salary = R.id.tv_complete_reward_item_salary;
    public static final int tv_content_agreement = R.id.tv_content_agreement;
    public static final int tv_content_audio_pop = R.id.tv_content_audio_pop;
    public static final int tv_content_audio_pop_teenage = R.id.tv_content_audio_pop_teenage;
    public static final int tv_eran_salary = R.id.tv_eran_salary;
    public static final int tv_gold = R.id.tv_gold;
    public static final int tv_hour = R.id.tv_hour;
    public static final int tv_hours_salary = R.id.tv_hours_salary;
    public static final int tv_hours_salary1 = R.id.tv_hours_salary1;
    public static final int tv_invite_code_salary = R.id.tv_invite_code_salary;
    public static final int tv_ks_salary = R.id.tv_ks_salary;
    public static final int tv_ks_salary1 = R.id.tv_ks_salary1;
    public static final int tv_ks_salary3 = R.id.tv_ks_salary3;
    public static final int tv_ks_salary4 = R.id.tv_ks_salary4;
    public static final int tv_ks_salary5 = R.id.tv_ks_salary5;
    public static final int tv_login_content_salary = R.id.tv_login_content_salary;
    public static final int tv_login_verify_content = R.id.tv_login_verify_content;
    public static final int tv_mills_seconds_salary = R.id.tv_mills_seconds_salary;
    public static final int tv_nav_center = R.id.tv_nav_center;
    public static final int tv_nav_left = R.id.tv_nav_left;
    public static final int tv_nav_right = R.id.tv_nav_right;
    public static final int tv_reward_dox_3 = R.id.tv_reward_dox_3;
    public static final int tv_reward_getting_salary = R.id.tv_reward_getting_salary;
    public static final int tv_reward_7_salary = R.id.tv_reward_7_salary;
    public static final int tv_sse_salary = R.id.tv_sse_salary;
    public static final int tv_tab_home = R.id.tv_tab_home;
    public static final int tv_tab_iou_salary = R.id.tv_tab_iou_salary;
    public static final int tv_tab_main = R.id.tv_tab_main;
    public static final int tv_tab_me = R.id.tv_tab_me;
    public static final int tv_tab_tx_salary = R.id.tv_tab_tx_salary;
    public static final int tv_tab_tx_salary2 = R.id.tv_tab_tx_salary2;
    public static final int tv_tab_tx_salary3 = R.id.tv_tab_tx_salary3;
    public static final int tv_time_salary = R.id.tv_time_salary;
    public static final int tv_today_reward_coins_salary = R.id.tv_today_reward_coins_salary;
    public static final int tv_total_reward_coins_salary = R.id.tv_total_reward_coins_salary;
    public static final int tv_total_salary = R.id.tv_total_salary;
    public static final int tv_total_withdrawal_salary = R.id.tv_total_withdrawal_salary;
    public static final int tv_un_complete_reward_item_salary = R.id.tv_un_complete_reward_item_salary;
    public static final int tv_version_age = R.id.tv_version_age;
    public static final int tv_version_age2 = R.id.tv_version_age2;
    public static final int tv_version_age3 = R.id.tv_version_age3;
    public static final int tv_version_age4 = R.id.tv_version_age4;
    public static final int tv_version_salary = R.id.tv_version_salary;
    public static final int tv_week_times_salary = R.id.tv_week_times_salary;
    public static final int tv_withdrawal_salary = R.id.tv_withdrawal_salary;
    public static final int tv_withdrawal_withdraw_salary = R.id.tv_withdrawal_withdraw_salary;
    public static final int tv_withdrawal_withdraw_salary2 = R.id.tv_withdrawal_withdraw_salary2;
    public static final int ul_mine_tab_item = R.id.ul_mine_tab_item;
    public static final int ul_withdraw_item_salary = R.id.ul_withdraw_item_salary;
    /**
     * The entries from here on are not in alphabetical order; check the whole class for duplicates
     * before adding one.
     */
    public static final int sad_view = R.id.sad_view;
    public static final int rx_share = R.id.rx_share;
    public static final int tab_home = R.id.tab_home;
    public static final int tab_main = R.id.tab_main;
    public static final int tab_me = R.id.tab_me;
    public static final int tab_message = R.id.tab_message;
    public static final int tx_desc = R.id.tx_desc;
    public static final int tx_invite = R.id.tx_invite;
    public static final int tx_message = R.id.tx_message;
    public static final int tx_name = R.id.tx_name;
    public static final int tx_progress = R.id.tx_progress;
    public static final int tx_progress0 = R.id.tx_progress0;
    public static final int tx_sub_title = R.id.tx_sub_title;
    public static final int video_recyclerView = R.id.video_recyclerView;
    public static final int video_recyclerView2 = R.id.video_recyclerView2;
    public static final int video_recyclerView4 = R.id.video_recyclerView4;
    public static final int viewpagerAudio = R.id.viewpagerAudio;
    public static final int viewpagerFour = R.id.viewpagerFour;
    public static final int viewpagerSat = R.id.viewpagerSat;
    public static final int viewpagerSix = R.id.viewpagerSix;
    public static final int viewpagerSun = R.id.viewpagerSun;
    public static final int viewpagerThu = R.id.viewpagerThu;
    public static final int viewpagerTwo = R.id.viewpagerTwo;
    public static final int viewpagerWed = R.id.viewpagerWed;
    public static final int viewpagersThr = R.id.viewpagersThr;
    public static final int xlvVerticalBanner = R.id.xlvVerticalBanner;
    public static final int xsyx3 = R.id.xsyx3;
    public static final int close_button = R.id.close_button;
    public static final int progress_text = R.id.progress_text;
    public static final int btn_view = R.id.btn_view;
    public static final int main = R.id.main;
    public static final int viewId135 = R.id.viewId135;
    public static final int viewId134 = R.id.viewId134;
}
