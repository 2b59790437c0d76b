package app.account.login.request;

import android.os.Bundle;
import android.text.TextUtils;
import api.request.RequestCallback;
import app.account.login.ContextHost;
import app.account.login.LoginHandler;
import app.account.login.LoginListener;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;

public class ParamLoginPrepare extends LoginHandler {

    public Bundle bundle;
    public AccountRecord record;

    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public ParamLoginPrepare(ContextHost host, int type) {
        super(host, type);
    }

    @Override
    public void prepare(Bundle bundle, LoginListener listener) {
        this.bundle = bundle;
        super.prepare(bundle, listener);
    }

    @Override
    public void execute(LoginListener listener) {
        if (null != listener) {
            listener.onPrePrepare(loginType);
        }
        if (null == this.bundle) {
            if (null != listener) {
                listener.onPrepareFinish();
            }
            return;
        }

        final String param = bundle.getString(StringDecoder.decode(""));
        final String appId = bundle.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(param)) {
            loginByParam(param, appId, listener);
            return;
        }

        final String code = bundle.getString(StringDecoder.decode(""));
        final boolean extend = bundle.getBoolean(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(code)) {
            loginByCode(code, extend, listener);
        }

    }

    public final void loginByCode(String code, final boolean extend, final LoginListener listener) {
        AccountRequester accountRequester = new AccountRequester(host.getContext());
        accountRequester.codeLogin(code, extend, loginType, StringDecoder.decode(""), new RequestCallback<AccountRecord>() {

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
                    listener.onLoginFailed(code, errorMsg);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                if (!extend) {
                    record.insert(host.getContext(), true);
                }
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }
        });
    }

    public final void loginByParam(String param, String appId, final LoginListener listener) {
        AccountRequester accountRequester = new AccountRequester(host.getContext());
        accountRequester.loginWithSession(param, loginType, StringDecoder.decode(""), appId, new RequestCallback<AccountRecord>() {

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
                    listener.onLoginFailed(code, errorMsg);
                }
            }

            @Override
            public void onSuccess(AccountRecord record) {
                ParamLoginPrepare.this.record = record;
                if (null != listener) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(record);
                }
            }
        });
    }
}
