/*
 * Stands in for the hybrid JS-bridge SDK's callback context (not served): it keeps the result the app sends back
 * for one action from the page.
 */
package com.chaos.library;

public class CallbackContext {
    public PluginResult result;

    public void sendPluginResult(PluginResult result) {
        this.result = result;
    }
}
