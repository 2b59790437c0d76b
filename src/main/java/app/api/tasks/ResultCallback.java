/*
 * A callback handed a non-null ConnectionResult through onResult.
 */
package app.api.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback {
    void onResult(@NonNull ConnectionResult connectionResult);
}
