package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity;

/**
 * 分组 View
 * 作用 打开确认弹窗
 */
public class ShowConfirmDialogListener implements android.view.View.OnClickListener {


    public final DistanceActivity activity;

    public ShowConfirmDialogListener(DistanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is built on every click; it only closes itself.
        new ConfirmDialog(activity).show();
    }
}
