/*
 * Shows a title-bar layout in immersive mode, where initViews makes the bar's left icon finish the
 * activity; initEvent and initData are empty.
 */
package app.ui.widget;

import android.view.View;

import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;

import app.audio.BaseActivity;
import com.weldeza.stepcount.common_ui.widget.TitleBar;

public final class TitleBarActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return ResIdsMid.titleBarLayout;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // The title bar is kept as a local, looked up only to attach the close listener.
        TitleBar titleBar = this.findViewById(ResIdsLarge.toolTitleBar);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean useImmersiveMode() {
        return true;
    }
    /**
     * Only delegates to the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
