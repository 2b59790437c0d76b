package app.core.main.device;

import android.content.Context;

/**
 * Hands out the system services by name.
 */
public final class ServiceLocator {

    public static Object getService(Context context, String name) {
        return context.getSystemService(name);
    }
}
