/*
 * Holds the options for a permission guide screen in a Builder and reads them through getters that
 * fall back to defaults where a value is unset. A caller fills a Builder, through its two chained
 * setters or its public fields, and then calls build. The config keeps that same Builder rather
 * than a copy, so later changes to its fields show through the getters. Fallbacks for the icon,
 * message and colors come from AppContextHolder, which must hold a context before the color
 * getters run.
 */
package com.talleren.lib.permission.ui;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import permission.guide.ui.GuideActivity;
import permission.guide.ui.GuideDimenIds;
import permission.guide.ui.GuideDrawableIds;
import app.context.AppContextHolder;

public class PermissionGuideConfig {
    public final Builder builder;

    public PermissionGuideConfig(Builder b) {
        builder = b;
    }

    public int getStyle() {
        return builder.style;
    }

    /**
     * Looks the brand up in activityMap; a null map and a brand with no entry both yield
     * PermissionGuideActivity, so the result is never null.
     */
    public Class<? extends GuideActivity> getActivityClass(@NonNull String brand) {
        if (builder.activityMap != null) {
            Class<? extends GuideActivity> clz = builder.activityMap.get(brand);
            return clz == null ? PermissionGuideActivity.class : clz;
        } else {
            return PermissionGuideActivity.class;
        }
    }

    @DrawableRes
    public int getIconRes() {
        // Zero means unset here, so an icon id of 0 reads the AppContextHolder default instead.
        return builder.iconRes != 0 ? builder.iconRes : AppContextHolder.getDefaultIconRes();
    }

    public CharSequence getMessage() {
        // Both a null and an empty message fall back to the default message.
        return !TextUtils.isEmpty(builder.message) ? builder.message : AppContextHolder.getDefaultMessage();
    }

    public ButtonColorType getButtonColorType() {
        return builder.buttonColorType;
    }

    public boolean isAutoFinish() {
        return builder.autoFinish;
    }

    public int getBackgroundColor() {
        // A color of 0 counts as unset, so the default color resource is resolved against the held
        // context; getTextColor follows the same rule.
        return builder.backgroundColor != 0 ? builder.backgroundColor :
                ContextCompat.getColor(AppContextHolder.getContext(), GuideDimenIds.DEFAULT_BACKGROUND_COLOR);
    }

    @DrawableRes
    public int getDefaultIconRes() {
        return builder.defaultIconRes;
    }

    public int getTextColor() {
        return builder.textColor != 0 ? builder.textColor :
                ContextCompat.getColor(AppContextHolder.getContext(), GuideDimenIds.DEFAULT_TEXT_COLOR);
    }

    public long getDuration() {
        return builder.duration;
    }

    public boolean isAnimationEnabled() {
        return builder.animationEnabled;
    }

    public boolean isCancelable() {
        return builder.cancelable;
    }

    public enum ButtonColorType {
        BLUE,
        GREEN
    }

    public static class Builder {
        public CharSequence message;
        public ButtonColorType buttonColorType;
        @DrawableRes
        public int iconRes;
        public int textColor;
        public int backgroundColor;
        @DrawableRes
        public int defaultIconRes;
        public HashMap<String, Class<? extends GuideActivity>> activityMap;
        public long duration;
        public boolean autoFinish;
        public int style;
        public boolean animationEnabled;
        public boolean cancelable;

        /**
         * Starts with a duration of 800, BLUE buttons, style -1, and animation and cancelling
         * enabled; autoFinish stays false, and colors, icon, message and activityMap stay unset
         * until assigned.
         */
        public Builder() {
            duration = 800;
            buttonColorType = ButtonColorType.BLUE;
            defaultIconRes = GuideDrawableIds.DEFAULT_ICON;
            style = -1;
            animationEnabled = true;
            cancelable = true;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder autoFinish(boolean finish) {
            this.autoFinish = finish;
            return this;
        }

        public PermissionGuideConfig build() {
            return new PermissionGuideConfig(this);
        }
    }
}
