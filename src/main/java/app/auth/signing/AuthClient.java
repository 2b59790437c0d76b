/*
 * Lazily creates one process-wide AuthClient bound to the application context, and resolves its
 * base URL from the configured environment, preferring an environment token over a host-derived
 * URL.
 */
package app.auth.signing;

import android.content.Context;
import android.text.TextUtils;

import core.client.base.config.AppConfig;
import app.lifecycle.StringDecoder;
import app.tracking.BaseClient;

public class AuthClient extends BaseClient {
    public static volatile AuthClient sInstance;
    public static final String HOST_KEY;

    static {
        StringDecoder.decode("");
        HOST_KEY = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Double-checked locking on the volatile sInstance yields a single instance. Passing the
     * application context keeps the singleton from holding a shorter-lived context, and the debug
     * flag is read only once, at creation.
     */
    public static AuthClient getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AuthClient.class) {
                if (sInstance == null) {
                    sInstance = new AuthClient(context.getApplicationContext(), AppConfig.isDebug());
                }
            }
        }
        return sInstance;
    }

    /**
     * A non-empty environment token is returned unchanged; otherwise buildUrl combines HOST_KEY
     * with the environment's host.
     */
    public String getBaseUrl() {
        String envToken = AppConfig.getEnvironment().getToken();
        if (!TextUtils.isEmpty(envToken)) {
            return envToken;
        }
        String host = AppConfig.getEnvironment().getHost();
        return buildUrl(HOST_KEY, host);
    }

    public AuthClient(Context context, boolean isDebug) {
        super(context, StringDecoder.decode(""), StringDecoder.decode(""), isDebug);
    }
}
