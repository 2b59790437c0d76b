/*
 * Receives a login result as an integer code plus a Bundle of data.
 */
package app.account.login;

import android.os.Bundle;

public interface LoginResultCallback {

    void onResult(int resultCode, Bundle result);

}
