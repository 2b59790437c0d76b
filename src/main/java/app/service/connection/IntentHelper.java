package app.service.connection;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Intents that send the user to the app store: the store itself, or one package's page there,
 * optionally tagged with where the request came from.
 */
public final class IntentHelper {

    public static Intent createPlayStoreIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MARKET);
    }

    public static Intent createPlayStoreIntent(String packageName) {
        return createPlayStoreIntent(packageName, null);
    }

    public static Intent createPlayStoreIntent(String packageName, @Nullable String tag) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (!TextUtils.isEmpty(tag)) {
            uri.appendQueryParameter("pcampaignid", tag);
        }
        return new Intent(Intent.ACTION_VIEW, uri.build()).setPackage("com.android.vending")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
}
