/*
 * Bundles the layout-detach and layout callbacks into one interface that adds no members of its
 * own.
 */
package app.refresh.smart.layout.listener;

public interface CombinedHeaderListener
        extends
        LayoutDetachListener,
        LayoutListener {
}
