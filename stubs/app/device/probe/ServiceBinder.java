/*
 * Stands in for the binding to the device maker's identity (OAID) service, which can't be had here: no such
 * service is on this device, so bind() finds none and serviceName stays empty.
 */
package app.device.probe;

import android.content.Context;

public final class ServiceBinder {
    /** The bound service's name, empty while none is bound. */
    public static volatile String serviceName = "";

    public ServiceBinder(Context context) {
    }

    public void bind() {
    }
}
