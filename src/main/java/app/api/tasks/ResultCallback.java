package app.api.tasks;

import androidx.annotation.NonNull;

import app.common.availability.ConnectionResult;

/**
 * Receives a connection outcome; by contract the ConnectionResult passed is never null.
 */
public interface ResultCallback {
    void onResult(@NonNull ConnectionResult connectionResult);
}
