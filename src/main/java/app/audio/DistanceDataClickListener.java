package app.audio;

import android.view.View;

import app.ui.widget.DistanceDataActivity;

/**
 * 分组 View
 * 作用 响应按钮点击
 */
public class DistanceDataClickListener implements android.view.View.OnClickListener {
    public final DistanceDataActivity activity;

    public DistanceDataClickListener(DistanceDataActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Same target as DistanceDataRefreshListener: the page closes.
        activity.close();
    }


}
