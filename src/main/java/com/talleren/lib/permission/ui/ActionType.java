package com.talleren.lib.permission.ui;

/**
 * Simulated gesture kinds; every kind except CLICK moves the list before clicking.
 */
public enum ActionType {
    CLICK,
    /**
     * 模拟 应用 翻页+点击
     */
    TURN_PAGE_CLICK_APP,
    /**
     * 模拟 权限 翻页+点击
     */
    TURN_PAGE_CLICK_PERMISSION,
    /**
     * 模拟 应用 滚动+点击
     */
    SCROLL_CLICK_APP,
    /**
     * 模拟 权限 滚动+点击
     */
    SCROLL_CLICK_PERMISSION
}
