/*
 * Does its whole login in prepare, since execute is empty: it reads a session from the extras and
 * calls tokenLogin with a decoded default type. The listener gets onPrePrepare first, onPreLogin
 * when the request starts, then onPrepareFinish followed by the result. A returned record is saved
 * with insert before the listener hears of it.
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
 * 快速登录任务
 */
public class QuickLoginTask extends LoginHandler {

    // Decoded once at class load; the result is not kept.
    static {
        StringDecoder.decode("AlUnBxZYMEYFVycNAVkrAw==");
    }

    public QuickLoginTask(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(Bundle extras, LoginListener listener) {
        if (listener != null) {
            listener.onPrePrepare(loginType);
        }
        // Null extras close preparation and send no request; a null or empty session inside
        // non-null extras reaches tokenLogin, which fails with -4113, reported below as -101.
        if (extras == null) {
            if (listener != null) {
                listener.onPrepareFinish();
            }
            return;
        }

        String session = extras.getString(StringDecoder.decode("AFkgDQ=="));
        AccountRequester requester = new AccountRequester(host.getContext());
        requester.tokenLogin(session, StringDecoder.decode("Ug=="), new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    // Every failure is reported as -101, and the request's own code is dropped.
                    listener.onPrepareFinish();
                    listener.onLoginFailed(-101, message);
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

    /**
     * Left empty; all of this task's work happens in prepare.
     */
    @Override
    public void execute(LoginListener listener) {
    }
}
