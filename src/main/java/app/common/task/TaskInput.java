/*
 * Marker interface with no methods; TaskWorker bounds its input type by it.
 */
package app.common.task;

public interface TaskInput {
}
