package app.device.probe;

import android.content.Context;

/** A sampling gate: a device falls in the given percent by the hash of its package and device id. */
public final class PercentGate {

    public static boolean check(Context context, int percent) {
        int bucket = Math.abs((context.getPackageName() + DeviceIdProvider.getDeviceId()).hashCode() % 100);
        return bucket < percent;
    }

    public static boolean isAllowed(Context context, int percent) {
        return check(context, percent);
    }
}
