package app.common.availability;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class GmsResources extends ApiAvailabilityLight {

    @NonNull
    public static Resources getResources(@NonNull Context context) {
        // Forwards to ApiAvailabilityLight.getResources with the same context.
        Context context2 = context;
        return ApiAvailabilityLight.getResources(context2);
    }
}
