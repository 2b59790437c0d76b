/*
 * Each click shows a new height dialog, built as an empty anonymous subclass of HeightInputDialog,
 * with DistanceActivity2 as the host that its confirm button requires.
 */
package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity2;

/**
 * 序号 身高计算
 * 分组 View
 * 作用 打开输入高度的弹窗
 */
public class ShowHeightDialogListener implements View.OnClickListener {
    public final DistanceActivity2 activity;

    public ShowHeightDialogListener(DistanceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new HeightInputDialog(activity) {
        }.show();
    }
}
