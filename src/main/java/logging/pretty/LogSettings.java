/*
 * Marker type for log settings, implemented by PrettyFormatter; it declares no methods.
 */
package logging.pretty;

public interface LogSettings {}
