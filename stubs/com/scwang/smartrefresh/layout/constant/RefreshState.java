/*
 * Stands in for SmartRefreshLayout 1.x's refresh state (not served); the app's state listener only names the type.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
}
