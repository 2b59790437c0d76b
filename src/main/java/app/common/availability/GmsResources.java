/*
 * Gives static access to the resources of the Google Play services package, so callers need no
 * utility instance to load them.
 */
package app.common.availability;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class GmsResources {

    @NonNull
    public static Resources getResources(@NonNull Context context) {
        // Forwards to GooglePlayServicesUtilLight.getRemoteResource with the same context.
        Context context2 = context;
        return GooglePlayServicesUtilLight.getRemoteResource(context2);
    }
}
