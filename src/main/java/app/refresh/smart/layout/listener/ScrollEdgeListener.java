/*
 * Declares one callback with top and bottom flags; AppBarHelper calls it when an app bar's offset
 * changes.
 */
package app.refresh.smart.layout.listener;

public interface ScrollEdgeListener {
    void onEdgeChanged(boolean top, boolean bottom);
}
