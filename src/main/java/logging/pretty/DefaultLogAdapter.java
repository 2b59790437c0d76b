/*
 * Empty adapter that PrettyFormatter's builder substitutes when no adapter was set.
 */
package logging.pretty;

public class DefaultLogAdapter implements LogAdapter {}
