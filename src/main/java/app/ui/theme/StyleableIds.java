package app.ui.theme;

import com.weldeza.stepcount.R;

public final class StyleableIds {

    public static final int styleableIndex1 = 0;
    public static final int styleableIndex2 = 1;
    public static final int styleableIndex3 = 2;
    public static final int styleableIndex4 = 3;
    public static final int styleableIndex5 = 4;
    public static final int styleableIndex6 = 5;
    public static final int styleableIndex7 = 6;
    public static final int extraIndex1 = 0;
    public static final int extraIndex2 = 1;
    public static final int extraIndex3 = 2;
    public static final int extraIndex4 = 3;
    public static final int extraIndex5 = 4;
    public static final int extraIndex6 = 5;
    public static final int extraIndex7 = 6;
    public static final int extraIndex8 = 7;
    public static final int extraIndex9 = 8;
    public static final int extraIndex10 = 9;
    public static final int extraIndex11 = 10;
    public static final int extraIndex12 = 11;
    public static final int extraIndex13 = 12;
    public static final int extraIndex14 = 13;
    public static final int extraIndex15 = 14;
    public static final int extraIndex16 = 15;
    public static final int extraIndex17 = 16;
    public static final int extraIndex18 = 17;
    public static final int extraIndex19 = 18;
    public static final int[] styleableIds = {2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067};
    public static final int[] extraStyleableIds = {2130970210, 2130970215, 2130970217, 2130970218, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970227, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235};
    public static final int[] attrs = R.styleable.TaskItemView;
    public static final int titleIndex = R.styleable.TaskItemView_taskTitle;
    public static final int descIndex = R.styleable.TaskItemView_taskDesc;
    public static final int buttonTextIndex = R.styleable.TaskItemView_taskButtonText;
    public static final int buttonBackgroundIndex = R.styleable.TaskItemView_taskButtonBackground;
    public static final int backgroundIndex = R.styleable.TaskItemView_taskBackground;
    public static final int buttonTextColorIndex = R.styleable.TaskItemView_taskButtonTextColor;
    public static final int iconIndex = R.styleable.TaskItemView_taskIcon;
}
