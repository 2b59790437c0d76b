/*
 * Stand-in for the FloatingX library's app-level window position (not served); this app sets no
 * app-wide floating window, so nothing is kept in it.
 */
package app.floating.window.control.impl;

public final class FloatingPosition {
}
