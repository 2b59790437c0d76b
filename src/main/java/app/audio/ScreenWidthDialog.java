/*
 * Modal dialog with two buttons that both dismiss it; back and outside touches are disabled. Its
 * window is the screen width minus 25dp on each side, wraps its content in height, is centred, and
 * uses its own background and window animations.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;
import app.ui.res2.ResIdsSingle;
import app.ui.res2.ToastResIds;

public class ScreenWidthDialog extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;

    public ScreenWidthDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResIdsMid.resId12);

        findViewById(ResIdsLarge.resId26).setOnClickListener(this);
        findViewById(ResIdsLarge.resId24).setOnClickListener(this);


        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        //设置窗口参数
        // 获取Window和LayoutParams对象
        Window window = getWindow();
        // Without a window the layout cannot be applied, so the dialog closes itself at once.
        if (window == null) {
            dismiss();
            return;
        }
        LayoutParams lp = window.getAttributes();

        // 设置宽度 现在的宽度是手机屏幕宽度-左右padding各25dp
        int dialogWidth = PrefsUtil.getScreenWidth(activity) - (int) (50 * activity.getResources().getDisplayMetrics().density + 0.5f);
        lp.width = dialogWidth;
        // 设置高度以匹配内容
        lp.height = LayoutParams.WRAP_CONTENT;

        // 设置对话框位置（可以根据UI调整）
        window.setGravity(Gravity.CENTER);

        // 可以设置背景透明度
        window.setBackgroundDrawableResource(ToastResIds.dialogBackground);

        // 设置窗口动画（可选）
        window.setWindowAnimations(ResIdsSingle.dialogWindowAnimations);

        window.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        try {
            // Dismissing only while showing, and ignoring any exception, lets repeated or late
            // dismiss calls pass without error.
            if (isShowing()) super.dismiss();
        } catch (Exception ignored) {

        }
    }
}
