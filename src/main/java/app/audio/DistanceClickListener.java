/*
 * Forwards each click, with the clicked view, to a handler method on the DistanceActivity2 it was
 * built with; the listener itself holds no logic.
 */
package app.audio;

import android.view.View;

import app.ui.widget.DistanceActivity2;

/**
 * 序号 身高计算
 * 分组 View
 * 作用 身高计算模块的点击响应
 */
public class DistanceClickListener implements View.OnClickListener {
    public final DistanceActivity2 activity;

    public DistanceClickListener(DistanceActivity2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity._lambda$initEvent$4$DistanceActivity(v);
    }


}
