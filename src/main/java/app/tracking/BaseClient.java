package app.tracking;

import android.content.Context;
import android.text.TextUtils;

/**
 * Base of the SDK server clients: keeps the client's release and test hosts and builds a server address
 * from the host the app gives (or, without one, the host for the debug flag) and a path.
 */
public class BaseClient {
    private final String releaseHost;
    private final String debugHost;
    private final boolean isDebug;

    public BaseClient(Context context, String releaseHost, String debugHost, boolean isDebug) {
        this.releaseHost = releaseHost;
        this.debugHost = debugHost;
        this.isDebug = isDebug;
    }

    public String buildUrl(String path, String host) {
        return (TextUtils.isEmpty(host) ? (isDebug ? debugHost : releaseHost) : host) + path;
    }
}
