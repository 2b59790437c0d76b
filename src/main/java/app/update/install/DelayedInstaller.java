package app.update.install;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import bolts.Continuation;
import bolts.Task;

import app.cache.CacheManager;
import app.info.AppInfo;
import app.launch.LaunchActivity;
import lib.core.ContextCallback;
import app.update.policy.InstallRateLimiter;

public class DelayedInstaller extends InstallTask {
    public DelayedInstaller(Context context, String installer) {
        super(context, installer);
    }

    public static Context getContext(DelayedInstaller installer) {
        return installer.context;
    }

    @Override
    public void install(final Context context, final AppInfo app, PendingIntent pendingIntent, ContextCallback callback) {
        LaunchActivity.start(context, app, getPendingIntent(), callback, new ContextCallback() {
            @Override
            public boolean call(Object data) {
                InstallRateLimiter.incrementCheckCount((Context) data, app);
                return true;
            }
        });
    }

    @Override
    public boolean canInstall(AppInfo app) {
        boolean handled = false;
        if (!super.canInstall(app)) {
            return handled;
        }

        boolean deprecated = app.isDeprecated();

        long lastTime = CacheManager.getStoredLong();
        long interval = UpdateManager.getInstance().getAdProvider().getTimeoutMillis();
        long delta = System.currentTimeMillis() - lastTime;
        if (!deprecated && delta <= interval) {
            handled = false;
        } else {
            boolean required = app.isRequired();
            boolean canInstall = InstallRateLimiter.canInstall(context, app);
            if ((deprecated | required) && canInstall) {
                handled = true;
            } else {
                handled = false;
            }
        }

        return handled;
    }

    @Override
    public void installWhenForeground(final AppInfo app) {
        final boolean foreground = SessionStore.isInForeground();
        final boolean blocked = app.isBlocked();
        if (foreground || blocked) {
            installNow(context, app);
        } else {
            SessionStore.addListener(new SessionStore.SessionListener() {
                @Override
                public void onCreated(Activity activity) {

                }

                @Override
                public void onResumed(Activity activity) {
                    synchronized (this) {
                        SessionStore.removeListener(this);
                        Task.delay(2000).continueWith(new Continuation<Void, Void>() {
                            @Override
                            public Void then(Task<Void> result) {
                                installNow(getContext(DelayedInstaller.this), app);
                                return null;
                            }
                        }, Task.UI_THREAD_EXECUTOR);
                    }
                }
            });
        }
    }
}
