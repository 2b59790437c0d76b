package app.api.tasks;

import com.google.android.gms.common.api.Api;

/**
 * Mutable holder; all fields start null and are assigned after construction.
 */
public final class CallbackRegistration {
    public RegisterMethod<Api.ApiClient, ?> registerMethod;
    public BooleanApiCall<Api.ApiClient, ?> unregisterCall;
    public Runnable runnable;
}
