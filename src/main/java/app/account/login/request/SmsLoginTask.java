/*
 * Does its whole login in prepare, since execute is empty: it reads a value from the extras under
 * the same key QuickLoginTask reads and passes it to phoneLogin with a decoded default code.
 * Listener calls come in the same order as QuickLoginTask, and a returned record is saved with
 * insert before the listener is told.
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
 * 手机号登录任务
 */
public class SmsLoginTask extends LoginHandler {

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("AlUnBxZYMEYEWSsPD1M=");
    }

    public SmsLoginTask(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(Bundle extras, LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        // Null extras close preparation and no request is sent.
        if (extras == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String loginName = extras.getString(StringDecoder.decode("AFkgDQ=="));
        AccountRequester requester = new AccountRequester(host.getContext());
        requester.phoneLogin(loginName, StringDecoder.decode("Ug=="), new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    // The request's code is replaced with -101; an empty name, rejected by
                    // phoneLogin with -4113, also reaches the listener as -101.
                    listener.onPrepareFinish();
                    listener.onLoginFailed(-101, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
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

    /**
     * Left empty; the phone login is started from prepare.
     */
    @Override
    public void execute(LoginListener listener) {
    }
}
