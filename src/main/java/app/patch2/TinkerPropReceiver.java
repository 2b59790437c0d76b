/*
 * Forwards the "tinker.prop" event to PatchHandler's handler as message 3; other events are
 * ignored.
 */
package app.patch2;

import app.context.AppContextHolder;

public class TinkerPropReceiver implements AppContextHolder.ServiceReceiver {

    @Override
    public void onEvent(String event) {
        if ("tinker.prop".equals(event)) {
            PatchHandler.Holder.INSTANCE.handler.sendEmptyMessage(3);
        }
    }
}
