/*
 * Runs a password login in two steps: prepare stores the extras bundle, then execute reads two
 * values from it and calls AccountRequester.login. prepare must run before execute; without a
 * bundle, execute only opens and closes preparation and sends nothing. The listener sees
 * onPrePrepare, then onPreLogin when the request starts, then onPrepareFinish (skipped in one
 * failure case) and the result. On success the record is kept in the account field and, under the
 * new flow, stored with insert.
 */
package app.account.login.request;

import android.os.Bundle;
import core.client.base.config.AppConfig;
import app.account.login.ContextHost;
import app.account.login.LoginHandler;
import app.account.login.LoginListener;
import app.login.model.AccountRecord;
import api.request.RequestCallback;
import app.lifecycle.StringDecoder;

public class LoginTask extends LoginHandler {

    /**
     * Null until a request succeeds; each later success overwrites it.
     */
    public AccountRecord account;
    public Bundle bundle;

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("AlUnBxZYMEYGWyUBDw==");
    }

    public LoginTask(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(Bundle extras, LoginListener listener) {
        // Stored before delegating, so that execute can read it later.
        bundle = extras;
        super.prepare(extras, listener);
    }

    @Override
    public void execute(LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        // With no bundle, preparation is closed for any listener present and no request is sent.
        if (bundle == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String account = bundle.getString(StringDecoder.decode("FkUhGjxYJQUG"));
        String psd = bundle.getString(StringDecoder.decode("E1c3GxRZNgw="));
        AccountRequester requester = new AccountRequester(host.getContext());
        // The first bundle value goes in as model, a fixed decoded string as psd, and the second
        // bundle value as psdType.
        requester.login(account, loginType, StringDecoder.decode("Ug=="), psd, new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    // onPrepareFinish is skipped only when loginType is 7 and the code is 40004;
                    // for example, type 7 with code 40001, or type 3 with 40004, still closes
                    // preparation before the failure is reported.
                    if (loginType != 7 || code != 40004) {
                        listener.onPrepareFinish();
                    }
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                LoginTask.this.account = record;
                // Storing the record follows the same flag that, in AccountRequester.login,
                // chooses AccountLoader over SessionProvider.
                if (AppConfig.getInstance().isNewFlow()) {
                    record.insert(host.getContext(), true);
                }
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
