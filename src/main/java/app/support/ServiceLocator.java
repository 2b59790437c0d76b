package app.support;

import android.app.Activity;
import android.content.Intent;

import app.ui.widget.PrivacyPolicyActivity;

/**
 * Opens customer service. No customer-service chat is reachable here, so it opens the app's about page with the
 * agreements.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static void open(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        }
    }
}
