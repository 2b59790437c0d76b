package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity;

/**
 * 序号 身高计算
 * 分组 View
 * 作用 打开输入高度的弹窗
 */
public class ShowHeightDialogListener implements View.OnClickListener {
    public final DistanceActivity activity;

    public ShowHeightDialogListener(DistanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // HeightInputDialog is abstract, so an empty anonymous subclass is created, a new one per
        // click.
        new HeightInputDialog(activity) {
        }.show();
    }
}
