package app.rom.permission;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base link of a callback chain. Each method only forwards to next, so a subclass that overrides
 * one must call super to keep the rest of the chain informed.
 */
public class ChainedPermissionCallback {
    public ChainedPermissionCallback next;

    /**
     * Creates the last link; events stop here.
     */
    public ChainedPermissionCallback() {
        this(null);
    }

    public ChainedPermissionCallback(ChainedPermissionCallback chainedPermissionCallback) {
        this.next = chainedPermissionCallback;
    }

    public void onDenied(
            @NonNull
            Activity activity,
            @NonNull
            String str) {
        if (this.next != null) {
            this.next.onDenied(activity, str);
        }
    }

    public void onGranted(
            @NonNull
            String str) {
        if (this.next != null) {
            this.next.onGranted(str);
        }
    }

    public void onResult(
            @NonNull
            String str,
            boolean z) {
        if (this.next != null) {
            this.next.onResult(str, z);
        }
    }

    /**
     * Called once when the whole request is done: z is true when any permission stays denied, and
     * strArr holds those permissions.
     */
    public void onResult(
            boolean z,
            @Nullable
            String... strArr) {
        if (this.next != null) {
            this.next.onResult(z, strArr);
        }
    }

    /**
     * A settings screen for permission str was opened from activity.
     */
    public void onPermissionShow(
            @NonNull
            Activity activity,
            @NonNull
            String str) {
        if (this.next != null) {
            this.next.onPermissionShow(activity, str);
        }
    }
}
