/*
 * Base for checkers whose needsTaskCheck is fixed at false and cannot be overridden by subclasses.
 */
package app.rom.permission;

public abstract class FixedTaskChecker extends PermissionChecker {
    @Override
    public final boolean needsTaskCheck() {
        return false;
    }
}
