/*
 * Logs in with a fixed decoded session through sessionLogin, reading nothing from the extras.
 * prepare only delegates to LoginHandler, and execute does the work. Preparation is reported as
 * opened and closed before the request is built, and onPrepareFinish comes again with the result,
 * so a listener sees it twice.
 */
package app.account.login.request;

import android.os.Bundle;
import app.account.login.ContextHost;
import app.account.login.LoginHandler;
import app.account.login.LoginListener;
import app.login.model.AccountRecord;
import api.request.RequestCallback;
import app.lifecycle.StringDecoder;

/**
 * token登录
 */
public class TokenLoginTask extends LoginHandler {

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("AlUnBxZYMEYEQyEbFw==");
    }

    public TokenLoginTask(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(Bundle extras, LoginListener listener) {
        super.prepare(extras, listener);
    }

    @Override
    public void execute(LoginListener listener) {
        // Both prepare callbacks fire back to back, before any network call.
        if (listener != null) {
            listener.onPrePrepare(loginType);
            listener.onPrepareFinish();
        }
        AccountRequester requester = new AccountRequester(host.getContext());
        requester.sessionLogin(StringDecoder.decode("Ug=="), new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onPrepareFinish();
                    // Unlike QuickLoginTask and SmsLoginTask, the request's own failure code is
                    // passed through unchanged.
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                // insert runs even when there is no listener.
                record.insert(host.getContext(), true);
                if (listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
