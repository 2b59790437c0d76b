package app.audio;

import android.view.View;

import app.ui.widget.DistanceDataActivity;

/**
 * 分组 View
 * 作用 响应按钮点击
 */
public class DistanceDataRefreshListener implements android.view.View.OnClickListener {
    public final DistanceDataActivity activity;

    public DistanceDataRefreshListener(DistanceDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same target as DistanceDataClickListener: the page closes.
        activity.close();
    }
}
