/*
 * Ties a set of API keys to an activity's lifecycle and keeps an ApiManager registration in step
 * with it. attach looks for a callback stored on the activity's lifecycle fragment under a fixed
 * tag. If none exists it creates one, and the constructor stores it under that tag. attach then
 * adds the key and registers the helper with the manager. Later, onStart and onResume register
 * again while keys are present, onStop unregisters and onDestroy clears the manager.
 */
package app.api.tasks;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.collection.ArraySet;

import app.common.availability.ApiContext;
import app.common.availability.ConnectionResult;
import app.service.connection.Preconditions;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class ApiKeyLifecycleHelper extends LifecycleCallback2 {
    public final ArraySet<ApiKey<?>> apiKeys;
    public final ApiManager helper;

    public ApiKeyLifecycleHelper(LifecycleFragment fragment, ApiManager helper, ApiContext context) {
        super(fragment, context);
        this.apiKeys = new ArraySet<>();
        this.helper = helper;
        // The tag must match the one attach looks up, or each attach would build a new helper with
        // its own key set.
        this.lifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @MainThread
    public static void attach(Activity activity, ApiManager helper, ApiKey<?> apiKey) {
        ApiKeyLifecycleHelper lifecycleHelper;
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        lifecycleHelper = fragment.findCallback("ConnectionlessLifecycleHelper", ApiKeyLifecycleHelper.class);
        if (lifecycleHelper == null) {
            lifecycleHelper = new ApiKeyLifecycleHelper(fragment, helper, ApiContext.create());
        }
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        lifecycleHelper.apiKeys.add(apiKey);
        // Registration happens at once, not only at the next onStart or onResume.
        helper.register(lifecycleHelper);
    }

    @Override
    public final void onStart() {
        super.onStart();
        flushApiKeys();
    }

    @Override
    public final void onError(ConnectionResult connectionResult, int i) {
        this.helper.onError(connectionResult, i);
    }

    @Override
    public final void onResume() {
        super.onResume();
        flushApiKeys();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.helper.unregister(this);
    }

    @Override
    public final void onDestroy() {
        this.helper.clear();
    }

    public final ArraySet<ApiKey<?>> getApiKeys() {
        return this.apiKeys;
    }

    public final void flushApiKeys() {
        // Registration is skipped while no key has been added.
        if (!this.apiKeys.isEmpty()) {
            this.helper.register(this);
        }
    }
}
