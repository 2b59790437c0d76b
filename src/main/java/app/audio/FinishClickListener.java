package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity;

/**
 * 序号 身高计算
 * 分组 View
 * 作用 关闭Activity
 */
public class FinishClickListener implements android.view.View.OnClickListener {

    public final DistanceActivity activity;

    public FinishClickListener(DistanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ends the host activity at once, without any confirmation step.
        activity.finish();
    }
}
