/*
 * Stands in for SmartRefreshLayout 1.x's refresh kernel (not served): hands on the layout it drives.
 */
package app.refresh.smart.layout.api;

public interface RefreshController {
    RefreshLayout getRefreshLayout();
}
