/*
 * Base screen class whose onCreate runs a fixed setup sequence that subclasses fill in through
 * abstract hooks, so every subclass gets the same window setup and initialisation order.
 */
package app.audio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ui.window.WindowHelper;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity activity;

    public abstract boolean useImmersiveMode();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initEvent();

    public abstract void initData();

    public void readExtras() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readExtras runs before setContentView, so it must not touch views; it is skipped when
        // the intent has no extras.
        if (getIntent().getExtras() != null) {
            readExtras();
        }
        activity = this;
        setContentView(getLayoutId());
        WindowHelper.setupWindow(this);
        if (useImmersiveMode()) {
            WindowHelper.setImmersive(this);
        }
        initViews();
        initEvent();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
