package com.talleren.lib.permission;

/**
 * Which screen a settings jump reached.
 */
public enum WindowJumpType {
    TO_ERROR,
    TO_SETTING,
    TO_PERMISSION_INFO,
    TO_WINDOW_MANAGER
}
