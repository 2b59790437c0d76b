/*
 * Stands in for SmartRefreshLayout 1.x's refresh footer type (not served); the app's listeners only name it.
 */
package app.refresh.smart.layout.api;

public interface RefreshFooter {
}
