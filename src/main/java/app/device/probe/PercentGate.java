package app.device.probe;

import android.content.Context;
import android.provider.Settings;

/** Percentage sampling: a device falls in a fixed bucket 0..99 (from its Android id) and passes below the percent. */
public class PercentGate {
    public static boolean isAllowed(Context context, int percent) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int bucket = Math.floorMod(String.valueOf(id).hashCode(), 100);
        return bucket < percent;
    }
}
