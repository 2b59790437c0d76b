package org.n.account.core.data;

import android.content.Context;
import android.net.Uri;


/**
 * Stand-in for the account SDK's account ContentProvider (the sign-in service's store is not served).
 * It only names the provider's uris; no provider answers them here, so the resolver finds no account.
 */
public class DbProvider {
    public static Object cache;
    public static boolean dirty;

    public static Uri getUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/account");
    }

    public static Uri getAccountUri(Context context) {
        return getUri(context);
    }

    public static Uri getStateUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/state");
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".account/content");
    }
}
