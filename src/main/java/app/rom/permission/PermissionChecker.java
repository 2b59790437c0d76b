/*
 * Base for permission checkers: subclasses supply the settings launch and the granted test.
 * jumpToSettings wraps the launch to learn whether it added activities to the app's task. That
 * result is cached per permission in PermissionSpUtils, so the counting runs only on the first
 * jump for a permission, and later jumps reuse the stored flag.
 */
package app.rom.permission;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.List;

import app.context.AppContextHolder;

public abstract class PermissionChecker {
    public ActivityManager activityManager;
    /**
     * Whether the last jumpToSettings saw the task's activity count rise, taken either from the
     * cache or from a before/after count.
     */
    public boolean taskIncreased = false;

    public abstract boolean jump(
            @NonNull
            Activity activity);

    public abstract boolean isGranted(
            @NonNull
            Context context,
            @NonNull
            String str);

    public abstract boolean needsTaskCheck();

    public final int getActivityCount() {
        // Returns 0 until jumpToSettings has created the manager.
        if (this.activityManager == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            List<ActivityManager.AppTask> appTasks = this.activityManager.getAppTasks();
            // On API 23 and up the first app task's count is preferred; an empty or incomplete
            // list falls through to getRunningTasks.
            if (!(appTasks == null || appTasks.size() <= 0 || appTasks.get(0) == null || appTasks.get(0).getTaskInfo() == null)) {
                return appTasks.get(0).getTaskInfo().numActivities;
            }
        }
        try {
            // Falls back to the top running task; an exception is tracked and the method returns
            // 0.
            List<ActivityManager.RunningTaskInfo> runningTasks = this.activityManager.getRunningTasks(1);
            if (runningTasks != null && runningTasks.size() > 0 && runningTasks.get(0) != null) {
                return runningTasks.get(0).numActivities;
            }
        } catch (Exception e) {
            EventTracker.track("check_activity_task_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return 0;
    }

    public final boolean jumpToSettings(
            @NonNull
            Activity activity,
            @NonNull
            String str) {
        if (PermissionSpUtils.hasActTask(activity, str)) {
            // A cached result skips both the manager lookup and the counting.
            this.taskIncreased = PermissionSpUtils.getActTask(activity, str);
            return jump(activity);
        }
        if (this.activityManager == null) {
            this.activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
        int activityCount = getActivityCount();
        boolean jump = jump(activity);
        int activityCount2 = getActivityCount();
        // If the count has not changed yet, this sleeps 500 ms on the calling thread and counts
        // once more, giving the launched screen time to join the task.
        if (activityCount == activityCount2) {
            try {
                Thread.sleep(500);
            } catch (Exception e) {
            }
            activityCount2 = getActivityCount();
        }
        // Example: 2 activities before and 3 after gives true; 2 and still 2 after the wait gives
        // false. Either value is stored for the next jump.
        this.taskIncreased = activityCount2 > activityCount;
        PermissionSpUtils.putActTask(activity, str, this.taskIncreased);
        return jump;
    }

    public boolean isTaskIncreased() {
        return this.taskIncreased;
    }
}
