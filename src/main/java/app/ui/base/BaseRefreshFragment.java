package app.ui.base;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRefreshFragment extends BaseViewFragment {

    public boolean refreshPending;
    public Map<Integer, View> viewCache2 = new LinkedHashMap<>();

    // ================= 生命周期 =================

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // ================= 缓存 =================

    @Override
    public void clearViewCache() {
        viewCache2.clear();
    }

    // ================= Tab 回来 =================

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        refreshIfPending();
    }

    // ================= 子类可调用 =================

    public void markRefreshPending() {
        refreshPending = true;
    }

    public final void refreshIfPending() {
        if (refreshPending && getRootView() != null) {
            refreshPending = false;
            getRootView().postDelayed(
                    () -> refreshView(BaseRefreshFragment.this),
                    100
            );
        }
    }

    // ================= 核心重绘动作 =================

    public static final void refreshView(final BaseRefreshFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
        if (fragment.getRootView() != null
                && fragment.getUserVisibleHint()) {

            fragment.getRootView().setVisibility(View.VISIBLE);
            fragment.getRootView().requestLayout();
        }
    }
}
