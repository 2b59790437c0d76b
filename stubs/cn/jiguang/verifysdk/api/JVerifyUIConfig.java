package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

/**
 * Stand-in for the JVerification SDK's auth page look: the builder takes the settings the app makes
 * and keeps none, since the stand-in shows no page.
 */
public class JVerifyUIConfig {

    public interface ClickCallback {
        void onClicked(Context context, View view);
    }

    public static class Builder {
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setLoadingView(View view, Animation animation) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberTextBold(boolean bold) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnTextBold(boolean bold) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean mark) { return this; }
        public Builder setPrivacyTopOffsetY(int offset) { return this; }
        public Builder setPrivacyOffsetX(int offset) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return this; }
        public Builder addCustomView(View view, boolean finish, ClickCallback callback) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
