package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.common.EventLogger;
import app.account.bridge.AccountBridge;
import app.module.ModuleRegistry;
import app.result.ResultNavigator;
import app.config.AppConfig;
import app.lifecycle.StringDecoder;
import app.common2.ResIdsB;
import app.common2.ResIdsC;
import app.ui.main.SecureActivity;

public final class SplashAnimActivity extends SecureActivity {
    public boolean launched;

    public AnimatorSet animatorSet;
    public ObjectAnimator fadeOutFirst;
    public ObjectAnimator fadeInFirst;
    public ObjectAnimator fadeOutSecond;
    public ObjectAnimator fadeInSecond;
    public final long totalDuration = AppConfig.instance.getDuration();
    public final long startDelay = totalDuration / 3;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResIdsC.splashAnimLayout);
        runFirstStage();
        TextView skip = (TextView) findView(ResIdsB.skipButton);
        skip.setOnClickListener(v -> onSkipClick(this, v));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (!launched) runFirstStage();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止所有动画
        if (animatorSet != null) animatorSet.removeAllListeners();
        if (fadeOutFirst != null) fadeOutFirst.cancel();
        if (fadeInFirst != null) fadeInFirst.cancel();
        if (fadeOutSecond != null) fadeOutSecond.cancel();
        if (fadeInSecond != null) fadeInSecond.cancel();
        if (animatorSet != null) {
            animatorSet.pause();
            animatorSet.cancel();
            animatorSet.end();
        }
        animatorSet = null;
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) viewCache.put(id, view);
        }
        return view;
    }

    public final void navigateToMain() {
        if (launched) return;
        ModuleRegistry registry = ModuleRegistry.instance;
        AccountBridge local = registry.get(AccountBridge.class);
        Class main = local.getHostClass();
        Intent intent = new Intent(this, main);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        startActivity(intent);
        finish();
        launched = true;
    }

    public final void runFirstStage() {
        EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        animatorSet = new AnimatorSet();
        HeightGaugeView fadeOutView = (HeightGaugeView) findView(ResIdsB.heightGauge);
        fadeOutFirst = ObjectAnimator.ofFloat(fadeOutView, StringDecoder.decode(""),
                new float[]{1.0f, 0.0f}
        );
        AngleGaugeView fadeInView = (AngleGaugeView) findView(ResIdsB.angleGauge);
        fadeInFirst = ObjectAnimator.ofFloat(fadeInView, StringDecoder.decode(""),
                new float[]{0.0f, 1.0f}
        );
        animatorSet.playTogether(fadeOutFirst, fadeInFirst);
        animatorSet.setDuration(500);
        animatorSet.setStartDelay(startDelay);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
                startSecondStage(SplashAnimActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    public final void runSecondStage() {
        animatorSet = new AnimatorSet();
        AngleGaugeView fadeOutView = (AngleGaugeView) findView(ResIdsB.angleGauge);
        fadeOutSecond = ObjectAnimator.ofFloat(fadeOutView, StringDecoder.decode(""),
                new float[]{1.0f, 0.0f}
        );
        DistanceGaugeView fadeInView = (DistanceGaugeView) findView(ResIdsB.distanceGauge);
        fadeInSecond = ObjectAnimator.ofFloat(fadeInView, StringDecoder.decode(""),
                new float[]{0.0f, 1.0f}
        );
        animatorSet.playTogether(fadeOutSecond, fadeInSecond);
        animatorSet.setDuration(500);
        animatorSet.setStartDelay(startDelay);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                EventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
                ModuleRegistry registry = ModuleRegistry.instance;
                ResultNavigator local = registry.get(ResultNavigator.class);
                local.refresh();
                goToMain(SplashAnimActivity.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    public static final void onSkipClick(SplashAnimActivity activity, View view) {
        activity.navigateToMain();
    }

    public static final void startSecondStage(SplashAnimActivity activity) {
        activity.runSecondStage();
    }

    public static final void goToMain(SplashAnimActivity activity) {
        activity.navigateToMain();
    }
}
