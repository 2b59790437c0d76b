package app.ui.widget;

import android.view.View;

import com.weldeza.stepcount.splash.BaseSplashAct;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.StringDecoder;

import app.context.AppContextHolder;

import kotlin.text.StringsKt;

public final class SplashCheckActivity extends BaseSplashAct {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean useShortDelay() {
        boolean restricted = AppContextHolder.isRestricted();
        boolean eligible = isEligible();
        if (!eligible || restricted) return false;
        String label = AppContextHolder.getDeviceLabel();
        return StringsKt.contains(label, StringDecoder.decode("Uwd3"), false);
    }
}
