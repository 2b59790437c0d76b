/*
 * Holds a static Payload that TinkerLoader.apply sets to the PatchHandler singleton; it is null
 * until then.
 */
package app.hotfix.tinker;

import java.util.concurrent.atomic.AtomicBoolean;

import app.patch2.Payload;

public class AppLikeHolder {
    public static Payload inst;

    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public static Payload getPayload() {
        return inst;
    }

    public static void setPayload(Payload inst) {
        AppLikeHolder.inst = inst;
    }
}
