/*
 * Callback for reporting an error code and message together with the Context where the error
 * arose.
 */
package app.account.login;

import android.content.Context;

public interface ErrorReporter {

    void onError(Context context, int code, String message);
}
