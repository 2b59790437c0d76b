/*
 * Stand-in for the FloatingX library's app-level window configuration (not served); this app sets
 * no app-wide floating window, so nothing is kept in it.
 */
package app.floating.window.layout.config;

public final class FloatingLayoutConfig {
}
