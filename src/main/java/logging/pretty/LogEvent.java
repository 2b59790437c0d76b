/*
 * Marker type for the log events that registries accept; it declares no methods.
 */
package logging.pretty;

public interface LogEvent {}
