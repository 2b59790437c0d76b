package com.weldeza.stepcount.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.weldeza.bridge.paster.PasteManager;

import app.layout.ContentLayout;
import app.lifecycle.StringDecoder;

/**
 * The splash: shows the content layout for a moment, shorter where the subclass says so, then opens the app's home
 * screen and closes.
 */
public abstract class BaseSplashAct extends AppCompatActivity {
    public static final long SHORT_DELAY = 500L;
    public static final long LONG_DELAY = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract View findView(int id);

    public abstract boolean useShortDelay();

    /**
     * True when the app itself sent the user back here (the flag App's launch puts on the intent).
     */
    public boolean isEligible() {
        return getIntent().getBooleanExtra(StringDecoder.decode(""), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ContentLayout.LAYOUT_ID);
        handler.postDelayed(this::openHome, useShortDelay() ? SHORT_DELAY : LONG_DELAY);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void openHome() {
        startActivity(new Intent(this, PasteManager.INSTANCE.getHomeActClass()));
        finish();
    }
}
