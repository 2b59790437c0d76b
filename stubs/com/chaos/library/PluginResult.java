/*
 * Stands in for the hybrid JS-bridge SDK's plug-in result (not served): a status and its message.
 */
package com.chaos.library;

public class PluginResult {
    public enum Status { OK, ERROR }

    public final Status status;
    public final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
