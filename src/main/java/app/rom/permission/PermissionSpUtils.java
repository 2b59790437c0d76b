/*
 * Stores permission bookkeeping as entries in the private SharedPreferences file named pers.
 * Per-permission keys are built by prefixing the permission string with act_task_ or has_apply_.
 * Every write uses apply, so it is saved asynchronously but is visible to later reads in the same
 * process.
 */
package app.rom.permission;

import android.content.Context;

import androidx.annotation.NonNull;

public class PermissionSpUtils {
    public static void putBoolean(
            Context context,
            String str,
            boolean z) {
        context.getSharedPreferences("pers", Context.MODE_PRIVATE).edit().putBoolean(str, z).apply();
    }

    public static void putActTask(Context context, String str, boolean z) {
        // act_task_ entries hold whether jumping to settings for that permission grew the activity
        // task.
        putBoolean(context, "act_task_" + str, z);
    }

    /**
     * Only ever writes true; nothing in this class clears the flag.
     */
    public static void setApplyFlag(Context context, String str) {
        putBoolean(context, "has_apply_" + str, true);
    }

    public static void putInt(
            Context context,
            String str,
            int i) {
        context.getSharedPreferences("pers", Context.MODE_PRIVATE).edit().putInt(str, i).apply();
    }

    public static void putLong(Context context, String str, long j) {
        context.getSharedPreferences("pers", Context.MODE_PRIVATE).edit().putLong(str, j).apply();
    }

    public static boolean getBoolean(
            Context context,
            String str,
            boolean z) {
        return context.getSharedPreferences("pers", Context.MODE_PRIVATE).getBoolean(str, z);
    }

    public static int getInt(
            Context context,
            String str,
            int i) {
        return context.getSharedPreferences("pers", Context.MODE_PRIVATE).getInt(str, i);
    }

    public static long getLong(Context context, String str, long j) {
        return context.getSharedPreferences("pers", Context.MODE_PRIVATE).getLong(str, j);
    }

    public static boolean getActTask(Context context, String str) {
        // An absent key reads as false, so hasActTask is needed to tell an unrecorded permission
        // from one recorded as false.
        return getBoolean(context, "act_task_" + str, false);
    }

    public static boolean hasActTask(@NonNull Context context, @NonNull String str) {
        // Checks only that the key is present, whatever value it holds.
        return containsKey(context, "act_task_" + str);
    }

    public static boolean hasApply(Context context, String str) {
        // False until setApplyFlag has been called for that permission.
        return getBoolean(context, "has_apply_" + str, false);
    }

    public static boolean containsKey(@NonNull Context context, @NonNull String str) {
        return context.getSharedPreferences("pers", Context.MODE_PRIVATE).contains(str);
    }
}
