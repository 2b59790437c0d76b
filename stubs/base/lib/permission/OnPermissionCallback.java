/*
 * Stand-in for the permission-request library's result callback (not served): PermissionRequester
 * tells it which permissions were granted and whether all were.
 */
package base.lib.permission;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
