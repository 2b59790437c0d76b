/*
 * Marker type for log adapters; it declares no methods, so any class can implement it.
 */
package logging.pretty;

public interface LogAdapter {}
