package app.api.tasks;

import androidx.annotation.Nullable;

import app.common.availability.Feature;

/**
 * Base for calls that report their required features and whether missing ones are auto-resolved;
 * the int goes straight to ClientError.
 */
public abstract class ApiTask extends ClientError {
    public ApiTask(int defaultLogicHandler) {
        super(defaultLogicHandler);
    }

    /**
     * Whether missing features should be resolved automatically for this call.
     */
    public abstract boolean shouldAutoResolve(ClientConnection<?> connection);

    /**
     * Features required by this call, or null.
     */
    @Nullable
    public abstract Feature[] getRequiredFeatures(ClientConnection<?> connection);
}
