package app.ui.pager;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lifecycle.StringDecoder;
import app.ui.base.BaseRefreshFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.widget.TabBarView;

/**
 * 工作原理：
 * 1) 构造： 创建 FragmentTabSwitcher； 绑定到一个 FragmentActivity（从中拿到 FragmentManager）。 保存容器 containerId，并初始化 fragments 数组（长度为 tab 数）。
 * 2) 绑定工厂： setFragmentFactory { 0 -> FragmentA(); 1 -> FragmentB(); 2 -> FragmentC() } 指定"某个 index 到底生成哪个 Fragment"的工厂函数。
 * 3) 实现 TabBarView.TabSelectedListener：onTabSelected(index) 切换到对应的 Fragment。
 */
public final class FragmentTabSwitcher implements TabBarView.TabSelectedListener {


    public Fragment[] fragments;
    public Function1<? super Integer, ? extends Fragment> fragmentFactory;

    public FragmentTransaction currentTransaction;

    public int currentIndex = -1;
    @IdRes
    public int containerId;

    public FragmentManager fragmentManager;

    public FragmentTabSwitcher(FragmentActivity activity,
                               @IdRes int containerId,
                               int tabSize) {
        super();
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode(""));
        this.fragmentManager = supportFragmentManager;
        this.containerId = containerId;
        this.fragments = new Fragment[tabSize];
    }

    public final String makeTag(int containerId, long id) {
        return StringDecoder.decode("") + containerId + ":" + id;
    }

    public final Function1<Integer, Fragment> getFragmentFactory() {
        Function1<? super Integer, ? extends Fragment> factory = this.fragmentFactory;
        if (factory != null) {
            return (Function1<Integer, Fragment>) factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    public final void setFragmentFactory(Function1<? super Integer, ? extends Fragment> factory) {
        Intrinsics.checkNotNullParameter(factory, StringDecoder.decode(""));
        this.fragmentFactory = factory;
    }

    /**
     * 创建 Fragment（只由工厂提供）
     */
    public final Fragment createFragment(int index) {
        return (Fragment) this.getFragmentFactory().invoke(index);
    }

    /**
     * Tab 切换入口，核心动作在这里。
     */
    @Override
    public void onTabSelected(int index) {
        if (index == currentIndex) return;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        if (currentIndex != -1) {
            Fragment currentFragment = fragments[currentIndex];
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
                if (currentTransaction != null) {
                    currentTransaction.hide(currentFragment);
                }
            }
        }

        Fragment target = fragments[index];

        if (target == null) {
            target = obtainFragment(index);
            fragments[index] = target;
        } else {
            if (currentTransaction != null) {
                currentTransaction.show(target);
            }
        }

        target.setMenuVisibility(true);
        target.setUserVisibleHint(true);
        currentIndex = index;

        if (currentTransaction != null) {
            currentTransaction.commitNowAllowingStateLoss();
        }
        currentTransaction = null;
    }

    /**
     * 核心：复用或新建 Fragment（绝不直接创建）
     */
    public final Fragment obtainFragment(int index) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        String tag = makeTag(containerId, index);
        Fragment found = fragmentManager.findFragmentByTag(tag);
        Fragment fragment;
        if (found == null) {
            fragment = (Fragment) this.createFragment(index);
            if (currentTransaction != null) {
                currentTransaction.add(this.containerId, fragment, tag);
            }

        } else {
            fragment = found;
            if (currentTransaction != null) {
                currentTransaction.show(fragment);
            }

            if ((fragment != null) && (fragment instanceof BaseRefreshFragment)) {
                ((BaseRefreshFragment) fragment).markRefreshPending();
            }
        }
        return fragment;
    }
}
