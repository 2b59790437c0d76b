/*
 * Receives callbacks around preparation, the login request, and its failure or success.
 */
package app.account.login;

import app.login.model.AccountRecord;

public interface LoginListener {

    void onPrePrepare(int loginType);

    void onPrepareFinish();

    void onPreLogin(int loginType);

    void onLoginFailed(int code, String message);

    void onLoginSuccess(AccountRecord info);
}
