package com.chaos.engine.js;

public final class R {

    public static final class attr {
        public static final int font = 2130968998;
        public static final int fontProviderAuthority = 2130969000;
        public static final int fontProviderCerts = 2130969001;
        public static final int fontProviderFetchStrategy = 2130969002;
        public static final int fontProviderFetchTimeout = 2130969003;
        public static final int fontProviderPackage = 2130969004;
        public static final int fontProviderQuery = 2130969005;
        public static final int fontStyle = 2130969007;
        public static final int fontWeight = 2130969009;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099955;
        public static final int notification_icon_bg_color = 2131099956;
        public static final int ripple_material_light = 2131100017;
        public static final int secondary_text_default_material_light = 2131100019;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165273;
        public static final int compat_button_inset_vertical_material = 2131165274;
        public static final int compat_button_padding_horizontal_material = 2131165275;
        public static final int compat_button_padding_vertical_material = 2131165276;
        public static final int compat_control_corner_material = 2131165277;
        public static final int notification_action_icon_size = 2131165759;
        public static final int notification_action_text_size = 2131165760;
        public static final int notification_big_circle_margin = 2131165761;
        public static final int notification_content_margin_start = 2131165762;
        public static final int notification_large_icon_height = 2131165763;
        public static final int notification_large_icon_width = 2131165764;
        public static final int notification_main_column_padding_top = 2131165765;
        public static final int notification_media_narrow_margin = 2131165766;
        public static final int notification_right_icon_size = 2131165767;
        public static final int notification_right_side_padding_top = 2131165768;
        public static final int notification_small_icon_background_padding = 2131165769;
        public static final int notification_small_icon_size_as_large = 2131165770;
        public static final int notification_subtext_size = 2131165771;
        public static final int notification_top_pad = 2131165772;
        public static final int notification_top_pad_large_text = 2131165773;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231532;
        public static final int notification_bg = 2131231533;
        public static final int notification_bg_low = 2131231534;
        public static final int notification_bg_low_normal = 2131231535;
        public static final int notification_bg_low_pressed = 2131231536;
        public static final int notification_bg_normal = 2131231537;
        public static final int notification_bg_normal_pressed = 2131231538;
        public static final int notification_icon_background = 2131231539;
        public static final int notification_template_icon_bg = 2131231540;
        public static final int notification_template_icon_low_bg = 2131231541;
        public static final int notification_tile_bg = 2131231542;
        public static final int notify_panel_notification_icon_bg = 2131231543;
    }

    public static final class id {
        public static final int action_container = 2131296325;
        public static final int action_divider = 2131296327;
        public static final int action_image = 2131296328;
        public static final int action_text = 2131296334;
        public static final int actions = 2131296335;
        public static final int async = 2131296378;
        public static final int blocking = 2131296393;
        public static final int chronometer = 2131296454;
        public static final int forever = 2131296601;
        public static final int icon = 2131296676;
        public static final int icon_group = 2131296677;
        public static final int info = 2131296698;
        public static final int italic = 2131296701;
        public static final int line1 = 2131297371;
        public static final int line3 = 2131297373;
        public static final int normal = 2131297480;
        public static final int notification_background = 2131297481;
        public static final int notification_main_column = 2131297483;
        public static final int notification_main_column_container = 2131297484;
        public static final int right_icon = 2131297569;
        public static final int right_side = 2131297570;
        public static final int text = 2131297718;
        public static final int text2 = 2131297719;
        public static final int time = 2131297742;
        public static final int title = 2131297743;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361832;
    }

    public static final class layout {
        public static final int notification_action = 2131493162;
        public static final int notification_action_tombstone = 2131493163;
        public static final int notification_template_custom_big = 2131493171;
        public static final int notification_template_icon_group = 2131493172;
        public static final int notification_template_part_chronometer = 2131493176;
        public static final int notification_template_part_time = 2131493177;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821012;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886529;
        public static final int TextAppearance_Compat_Notification_Info = 2131886530;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886532;
        public static final int TextAppearance_Compat_Notification_Time = 2131886535;
        public static final int TextAppearance_Compat_Notification_Title = 2131886537;
        public static final int Widget_Compat_NotificationActionContainer = 2131886773;
        public static final int Widget_Compat_NotificationActionText = 2131886774;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968998, 2130969007, 2130969008, 2130969009, 2130970186};
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
    }

    public static final class xml {
        public static final int ind_file_paths = 2132017155;
    }
}
