/*
 * Stands in for SmartRefreshLayout 1.x's refresh layout interface (the library is not served; the app keeps a renamed
 * copy of its listeners and utils): only the member the copy calls.
 */
package app.refresh.smart.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);
}
