package app.ui.widget;

import android.view.View;

import com.weldeza.stepcount.wp.permission.BasePermissionManagerActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewCacheActivity extends BasePermissionManagerActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        Integer value = i;
        View cachedView = cache.get(value);
        if (cachedView == null) {
            cachedView = findViewById(i);
            if (cachedView != null) {
                cache.put(value, cachedView);
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }
}
