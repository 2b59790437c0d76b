/*
 * Forwards sign-in state changes to an ApiManager by posting message code 1, with the flag boxed
 * as a Boolean, to the manager's handler. The manager therefore handles the change on the
 * handler's thread rather than the caller's.
 */
package app.api.tasks;

public final class SignInStateForwarder implements SignInStateMonitor.SignInStateListener {
    public final ApiManager manager;

    public SignInStateForwarder(ApiManager manager) {
        this.manager = manager;
    }

    @Override // app.api.tasks.SignInStateMonitor.SignInStateListener
    public final void onSignInStateChanged(boolean isSigningIn) {
        ApiManager apiManager = this.manager;
        ApiManager.getHandler(apiManager).sendMessage(ApiManager.getHandler(apiManager).obtainMessage(1, Boolean.valueOf(isSigningIn)));
    }
}
