package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewFragment extends Fragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public View rootView;
    public Activity hostActivity;

    // ================= 生命周期 =================

    public boolean viewCreated;
    public boolean visibleCalled;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        super.onAttach(context);
        setHostActivity((Activity) context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        if (rootView == null) {
            viewCreated = true;
            rootView = inflater.inflate(getLayoutId(), container, false);
            if (getArguments() != null) {
                handleArguments(getArguments());
            }
            initData(savedInstanceState);
            setUserVisibleHint(getUserVisibleHint());
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewCreated) {
            return;
        }
        // first visible time with a view goes to onVisible(), later ones to onVisibleAgain()
        if (isVisibleToUser && rootView != null && !visibleCalled) {
            onVisible();
        } else if (isVisibleToUser) {
            onVisibleAgain();
        } else {
            onInvisible();
        }
    }

    // ================= 子类必须实现 =================

    public abstract void initData(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getLayoutId();

    public final void setHostActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.hostActivity = activity;
    }

    // ================= 空实现 =================

    public final void handleArguments(Bundle bundle) {
    }
    // ================= 工具方法 =================

    public final View getRootView() {
        return rootView;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public void onVisible() {
        visibleCalled = true;
    }

    public void onInvisible() {
    }

    public void onVisibleAgain() {
    }

    public final Activity getHostActivity() {
        Activity activity = this.hostActivity;
        if (activity != null) {
            return activity;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }
}
