/*
 * Modal dialog for entering a height as a whole number. It prefills the field from the stored
 * personal_height preference. On the confirm button, it checks the text, saves it back to the same
 * preference and asks the host activity to refresh its height. Any other click just dismisses it.
 * The class is abstract without abstract methods, so callers create it as an anonymous subclass.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;
import app.ui.res2.ToastResIds;
import app.ui.widget.DistanceActivity2;

/**
 * 序号 身高计算
 * 分组 Dialog
 * 作用 输入身高信息
 */
public abstract class HeightInputDialog extends Dialog implements android.view.View.OnClickListener {
    public EditText heightInput;
    public Activity activity;

    public HeightInputDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResIdsMid.resId10);

        findViewById(ResIdsLarge.resId23).setOnClickListener(this);
        findViewById(ResIdsLarge.resId22).setOnClickListener(this);
        heightInput = findViewById(ResIdsLarge.resId20);
        // The Integer default 150 makes getPref use getInt, so the result unboxes to int; 150 is
        // shown until a height has been saved.
        int height = (int) PrefsUtil.getPref(activity, "personal_height", 150);
        heightInput.setText(height + "");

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

        window.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ResIdsLarge.resId23) {
            // 保存身高信息，并关闭弹窗
            String heightString = heightInput.getText().toString();
            // Empty text and non-integer text, e.g. "17.5" or a value beyond int range, each show
            // a toast and return without dismissing, so the user can correct the entry.
            if (heightString.isEmpty()) {
                ShadowToast.show(Toast.makeText(activity, "请输入身高信息", Toast.LENGTH_SHORT));
                return;
            }
            boolean isNumber = true;
            try {
                int height = Integer.parseInt(heightInput.getText().toString());
            } catch (NumberFormatException e) {
                isNumber = false;
            }
            if (!isNumber) {
                ShadowToast.show(Toast.makeText(activity, "请输入一个整数", Toast.LENGTH_SHORT));
                return;
            }
            PrefsUtil.savePref(activity, "personal_height", Integer.parseInt(heightInput.getText().toString()));
            // Only a DistanceActivity2 host works here. Any other activity makes this cast throw,
            // after the height is already saved.
            DistanceActivity2 distanceActivity = (DistanceActivity2) activity;
            distanceActivity.refreshPersonalHeight();
        }
        // Reached after a successful save or for any other button, so the second button closes
        // without saving.
        dismiss();
    }

}
