/*
 * Modal dialog with a fixed layout and two buttons, both of which only dismiss it. Back and
 * outside touches are disabled, so a button is the only way out. Its window is stretched to full
 * width and centred on a light background.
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
import app.ui.res2.ToastResIds;

public class ConfirmDialog extends Dialog implements android.view.View.OnClickListener {
    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResIdsMid.resId11);

        findViewById(ResIdsLarge.resId25).setOnClickListener(this);
        findViewById(ResIdsLarge.resId21).setOnClickListener(this);

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        //设置窗口参数
        // 获取Window和LayoutParams对象
        Window window = getWindow();
        LayoutParams lp = window.getAttributes();

        // 设置宽度以占据屏幕大部分
        lp.width = LayoutParams.MATCH_PARENT;

        // 设置对话框位置（可以根据UI调整）
        window.setGravity(Gravity.CENTER);

        // 可以设置背景透明度
        window.setBackgroundDrawableResource(ToastResIds.dialogBackgroundLight);

        // The width set on lp only takes effect once the attributes are passed back to the window
        // here.
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }
}
