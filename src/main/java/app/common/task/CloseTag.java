/*
 * Empty marker type that ThreadGuard's constructor accepts but never uses.
 */
package app.common.task;

public final class CloseTag {
}
