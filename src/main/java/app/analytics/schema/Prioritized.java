/*
 * Contract for objects that report an integer priority.
 */
package app.analytics.schema;

public interface Prioritized {
    int getPriority();
}
