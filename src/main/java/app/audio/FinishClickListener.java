/*
 * Click listener that closes the DistanceActivity2 it was given by calling finish, whichever view
 * was clicked.
 */
package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity2;

/**
 * 序号 身高计算
 * 分组 View
 * 作用 关闭Activity
 */
public class FinishClickListener implements android.view.View.OnClickListener {

    public final DistanceActivity2 activity;

    public FinishClickListener(DistanceActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
