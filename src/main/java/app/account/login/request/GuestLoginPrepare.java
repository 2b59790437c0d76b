package app.account.login.request;

import android.os.Bundle;
import api.request.RequestCallback;
import app.account.login.ContextHost;
import app.account.login.LoginHandler;
import app.account.login.LoginListener;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;

public class GuestLoginPrepare extends LoginHandler {

    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public GuestLoginPrepare(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(Bundle bundle, LoginListener listener) {
        if (null != listener) {
            listener.onPrePrepare(loginType);
        }

        if (null == bundle) {
            if (null != listener) {
                listener.onPrepareFinish();
            }
            return;
        }

        final String uniqueCode = bundle.getString(StringDecoder.decode(""));
        AccountRequester accountRequester = new AccountRequester(host.getContext());
        accountRequester.phoneLogin(uniqueCode, StringDecoder.decode(""), new RequestCallback<AccountRecord>() {

            @Override
            public void onStart() {
                if (null != listener) {
                    listener.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(-1, StringDecoder.decode(""));
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                record.insert(host.getContext(), true);
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }
        });
    }

    @Override
    public void cancel(LoginListener listener) {

    }
}
