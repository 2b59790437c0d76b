/*
 * Reads one stored value from SessionManager under the fixed key _KEY_GAME, which is set once in
 * the static initializer.
 */
package app.auth.signing;

import android.content.Context;

import app.database.store.SessionManager;
import app.lifecycle.StringDecoder;

public class ConfigKeys {
    public static final String _KEY_GAME;
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        _KEY_GAME = StringDecoder.decode("");
    }

    public static String readKey(Context context) {
        return SessionManager.getValue(context, _KEY_GAME);
    }

}
