/*
 * Each click builds and shows a fresh ConfirmDialog on the DistanceActivity2 it holds; no dialog
 * instance is kept.
 */
package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity2;

/**
 * 分组 View
 * 作用 打开确认弹窗
 */
public class ShowConfirmDialogListener implements android.view.View.OnClickListener {


    public final DistanceActivity2 activity;

    public ShowConfirmDialogListener(DistanceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ConfirmDialog(activity).show();
    }
}
