package app.update.install;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ActiveTasks {
    public static final ConcurrentHashMap tasks = new ConcurrentHashMap();
    public static boolean isCurrentActive() {
        String key = SessionStore.currentKey();
        if (!TextUtils.isEmpty(key)) {
            return tasks.containsKey(key);
        } else {
            return false;
        }
    }
}
