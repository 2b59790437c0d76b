/*
 * Empty marker type that the QueuedTask constructor accepts but ignores.
 */
package app.common.task;

public final class ExecutorTag {
}
