/*
 * Turns a non-null Status into a non-null Exception.
 */
package app.api.tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface ExceptionConverter {
    @NonNull
    Exception convert(@NonNull Status status);
}
