/*
 * Turns a Status into the matching ApiException type for callers to throw or report.
 */
package app.service.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public class StatusExceptions {

    @NonNull
    public static ApiException createException(@NonNull Status status) {
        // A status with a resolution yields ResolvableApiException, a subclass of ApiException, so
        // callers catching ApiException receive both kinds.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        } else {
            return new ApiException(status);
        }
    }

}
