package app.patch2;

import base.app.context.AppContext;

public class TinkerPropReceiver implements AppContext.ServiceReceiver {

    @Override
    public void onEvent(String event) {
        if ("tinker.prop".equals(event)) {
            PatchHandler.Holder.INSTANCE.handler.sendEmptyMessage(3);
        }
    }
}
