/*
 * Base for login strategies: both login overloads funnel into prepare and then execute, passing a
 * null options Bundle when none is given, and subclasses override these steps to do the actual
 * work. The host and login type are kept as fields for those subclasses.
 */
package app.account.login;

import android.os.Bundle;

import core.client.base.config.AppConfig;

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
        prepare(options, listener);
    }

    @Override
    public void login(LoginListener listener) {
        login(null, listener);
    }

    public void prepare(Bundle options, LoginListener listener) {
        execute(listener);
    }

    public void execute(LoginListener listener) {
    }

    public void cancel(LoginListener listener) {
    }
}
