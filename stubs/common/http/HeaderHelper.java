/*
 * Stands in for the header helper of the SDK commons the app's packet client (app.net.api.HttpClient) was built
 * on, which is not served. Which headers the SDK adds to every request is not known here, so this plain stand-in
 * adds none.
 */
package common.http;

import android.content.Context;

import okhttp3.Request;

public final class HeaderHelper {

    private HeaderHelper() {
    }

    public static void addCommonHeaders(Context context, Request.Builder builder) {
    }
}
