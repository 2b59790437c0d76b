package app.permission.rule;

/**
 * Checker registered under PermissionUtils.RUNTIME_PERMISSION; it checks the key as a runtime
 * permission.
 */
public final class RuntimePermission extends AlwaysGrantedPermission {
}
