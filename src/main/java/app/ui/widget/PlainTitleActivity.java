/*
 * Shows a layout whose only behaviour is a title bar with a left icon that finishes the activity.
 */
package app.ui.widget;

import android.view.View;

import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;

import app.audio.BaseActivity;
import com.weldeza.stepcount.common_ui.widget.TitleBar;

public class PlainTitleActivity extends BaseActivity {

    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return ResIdsMid.plainTitleLayout;
    }

    @Override
    public void initEvent() {
        // titleBar is assigned in initViews, so initViews has to run first or this call throws a
        // NullPointerException.
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        this.titleBar = findViewById(ResIdsLarge.plainTitleBar);

    }

    @Override
    public boolean useImmersiveMode() {
        return true;
    }
}
