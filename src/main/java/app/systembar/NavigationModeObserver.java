/*
 * Watches the system setting navigationbar_is_min and tells registered listeners whether the
 * navigation bar is in classic or gesture mode. A single instance comes from the Holder class.
 * register must be called with the Application before any change is observed; listeners can be
 * added or removed at any time. Change callbacks arrive through a handler on the main looper, so
 * listeners run on the main thread.
 */
package app.systembar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.gyf.immersionbar.NavigationBarType;

import java.util.ArrayList;

public final class NavigationModeObserver extends ContentObserver {

    /**
     * Created by the first addListener call, so it stays null until then.
     */
    public ArrayList<NavigationModeListener> listeners;
    public Application application;
    /**
     * Keeps the observer from being registered twice with the content resolver.
     */
    public Boolean registered = false;

    public NavigationModeObserver() {
        super(new Handler(Looper.getMainLooper()));  //构造器初始化
    }

    public static NavigationModeObserver getInstance() {
        return Holder.getInstance();
    }

    /**
     * 导航栏模式设置变化时通知所有回调
     *
     * @param selfChange an flag
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Nothing is read or sent unless register stored an Application and at least one
            // listener exists.
            if (application != null && application.getContentResolver() != null && listeners != null && !listeners.isEmpty()) {
                int navigationBarIsMin = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                NavigationBarType navigationBarType = NavigationBarType.CLASSIC;
                // Example: setting 1 gives listeners (false, GESTURES); 0 gives (true, CLASSIC);
                // any other value, such as 2, gives (false, CLASSIC).
                if (navigationBarIsMin == 1) {
                    navigationBarType = NavigationBarType.GESTURES;
                }
                for (NavigationModeListener listener : listeners) {
                    listener.onNavigationModeChanged(navigationBarIsMin == 0, navigationBarType);
                }
            }
        }
    }

    public void register(Application application) {
        // 设置全局的Application引用
        this.application = application;
        // Registration needs API 17 or higher and a content resolver, and happens at most once;
        // later calls only replace the stored application.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && application != null && application.getContentResolver() != null && !registered) {
            // 导航栏模式设置项的Uri
            Uri navigationBarIsMin = Settings.System.getUriFor("navigationbar_is_min");
            if (navigationBarIsMin != null) {
                // 注册导航栏状态监听
                application.getContentResolver().registerContentObserver(navigationBarIsMin, true, this);
                // Set only after registerContentObserver is called. A null Uri leaves it false, so
                // a later register call can try again.
                registered = true;
            }
        }
    }

    /**
     * 注册回调对象
     *
     * @param callback the callback of class 。
     */
    public void addListener(NavigationModeListener callback) {
        if (callback == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are ignored, so a listener added twice is notified once, and a single
        // removeListener call removes it.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * 移除接口实例对象
     *
     * @param callback the callback of class 。
     */
    public void removeListener(NavigationModeListener callback) {
        if (callback == null) {
            return;
        }
        if (listeners != null) {
            listeners.remove(callback);
        }
    }

    /**
     * 静态内部类方式实现单例
     */
    public static class Holder {

        /**
         * The JVM runs Holder's initialization once, on first use, so every caller gets this one
         * observer.
         */
        public static final NavigationModeObserver INSTANCE = new NavigationModeObserver();

        public static NavigationModeObserver getInstance() {
            return INSTANCE;
        }
    }
}
