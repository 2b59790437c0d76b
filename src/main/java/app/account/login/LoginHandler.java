package app.account.login;

import android.os.Bundle;

import app.account.sdk.core.AppConfig;

public abstract class LoginHandler implements LoginStrategy {

    public ContextHost host;
    public int loginType;

    public LoginHandler(ContextHost host, int loginType) {
        this.host = host;
        this.loginType = loginType;
        if (AppConfig.get() != null) {
            new Bundle();
        }
    }

    @Override
    public void login(Bundle options, LoginListener listener) {
        login(listener);
    }

    @Override
    public void login(LoginListener listener) {
        doLogin(listener);
    }

    public abstract void doLogin(LoginListener listener);
}
