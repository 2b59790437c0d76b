/*
 * A refresh fragment with an empty initData. It keeps views in an insertion-ordered map keyed by
 * int and empties that map whenever its view is destroyed.
 */
package app.common;

import android.os.Bundle;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.base.BaseRefreshFragment;

public final class ViewCacheFragment extends BaseRefreshFragment {
    public Map<Integer, View> viewCache;

    public ViewCacheFragment() {
        super();
        viewCache = new LinkedHashMap<>();

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops references to the destroyed views so they can
        // be collected.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.view_cache_item_layout;
    }
}
