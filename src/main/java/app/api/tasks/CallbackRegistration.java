/*
 * Mutable holder pairing a register method with an unregister call and a runnable.
 */
package app.api.tasks;

import com.google.android.gms.common.api.Api;

public final class CallbackRegistration {
    public RegisterMethod<Api.AnyClient, ?> registerMethod;
    public BooleanApiCall<Api.AnyClient, ?> unregisterCall;
    public Runnable runnable;
}
