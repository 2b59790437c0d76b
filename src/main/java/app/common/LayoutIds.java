/*
 * Re-exports layout resource ids for activities, fragments, dialogs and list items, so screens
 * inflate layouts through app.common rather than the generated R class. Each value is passed to
 * setContentView, LayoutInflater.inflate or a fragment's getLayoutId.
 */
package app.common;

import com.weldeza.stepcount.R;

public final class LayoutIds {
    /**
     * Most fields carry their resource's own name, so renaming a layout file forces an edit on its
     * line here.
     */
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_main_fragment = R.layout.activity_main_fragment;
    public static final int activity_main_navigation = R.layout.activity_main_navigation;
    public static final int activity_main_tab = R.layout.activity_main_tab;
    public static final int activity_splash1 = R.layout.activity_splash1;
    public static final int activity_splash4 = R.layout.activity_splash4;
    /**
     * These two are camelCase aliases: layoutDistance points at activity_distance and
     * layoutDistanceData at activity_distance_data.
     */
    public static final int layoutDistance = R.layout.activity_distance;
    public static final int layoutDistanceData = R.layout.activity_distance_data;
    /**
     * A dialog layout inflated into a View can be handed to ViewDialog, which sets that view as
     * the dialog's whole content.
     */
    public static final int dialog_ok = R.layout.dialog_ok;
    public static final int dialog_number_input = R.layout.dialog_number_input;
    public static final int fragment_teen_five1 = R.layout.fragment_teen_five1;
    public static final int fragment_teen_five2 = R.layout.fragment_teen_five2;
    public static final int fragment_teen_five3 = R.layout.fragment_teen_five3;
    public static final int fragment_teen_five4 = R.layout.fragment_teen_five4;
    public static final int fragment_teen_five5 = R.layout.fragment_teen_five5;
    public static final int fragment_teen_five6 = R.layout.fragment_teen_five6;
    public static final int fragment_teen_five7 = R.layout.fragment_teen_five7;
    public static final int fragment_teen_main = R.layout.fragment_teen_main;
    public static final int fragment_teen_second = R.layout.fragment_teen_second;
    public static final int fragment_teen_six1 = R.layout.fragment_teen_six1;
    public static final int fragment_teen_six2 = R.layout.fragment_teen_six2;
    public static final int fragment_teen_six3 = R.layout.fragment_teen_six3;
    public static final int fragment_teen_six4 = R.layout.fragment_teen_six4;
    public static final int fragment_teen_six5 = R.layout.fragment_teen_six5;
    public static final int fragment_teen_six6 = R.layout.fragment_teen_six6;
    public static final int fragment_teen_six7 = R.layout.fragment_teen_six7;
    public static final int fragment_teen_task = R.layout.fragment_teen_task;
    public static final int fragment_teen_task2 = R.layout.fragment_teen_task2;
    public static final int fragment_teen_task3 = R.layout.fragment_teen_task3;
    public static final int fragment_teen_task4 = R.layout.fragment_teen_task4;
    public static final int fragment_teen_task5 = R.layout.fragment_teen_task5;
    public static final int layout_loading = R.layout.layout_loading;
    /**
     * ViewCacheFragment.getLayoutId returns this id, so changing this line changes that fragment's
     * content.
     */
    public static final int view_cache_item_layout = R.layout.view_cache_item_layout;
    public static final int activity_progress = R.layout.activity_progress;
    public static final int layout9 = R.layout.layout9;
    public static final int layout22 = R.layout.layout22;

    /**
     * Several names here differ from their files: activityResult is activity_result,
     * activityTranslate is activity_translate, layoutSignResult is layout_sign_result and
     * layoutWordResult is layout_word_result.
     */
    public static final int activityResult = R.layout.activity_result;
    public static final int activityTranslate = R.layout.activity_translate;
    public static final int activity_crop = R.layout.activity_crop;
    public static final int layout15 = R.layout.layout15;
    public static final int layout19 = R.layout.layout19;
    public static final int layout27 = R.layout.layout27;
    public static final int layoutSignResult = R.layout.layout_sign_result;
    public static final int layoutWordResult = R.layout.layout_word_result;
    /**
     * dropdownPopup and dropdownItem map to dropdown_popup and dropdown_item respectively.
     */
    public static final int dropdownPopup = R.layout.dropdown_popup;
    public static final int dropdownItem = R.layout.dropdown_item;}
