/*
 * Defines the two entry points for a login and a factory that picks the implementation. The
 * factory wraps the caller's Context in a host, checks that the login type is allowed, then maps
 * the type number to a strategy class that receives both the host and the type.
 */
package app.account.login;

import android.content.Context;
import android.os.Bundle;

import org.n.account.core.exception.NotAllowLoginException;

import app.account.login.request.CodeLoginPrepare;
import app.account.login.request.GuestLoginPrepare;
import app.account.login.request.LoginTask;
import app.account.login.request.ParamLoginPrepare;
import app.account.login.request.QuickLoginTask;
import app.account.login.request.SmsLoginTask;
import app.account.login.request.TokenLoginPrepare;
import app.account.login.request.TokenLoginTask;
import app.auth.signing.CommonUtils;
import app.lifecycle.StringDecoder;

public interface LoginStrategy {

    void login(LoginListener listener);

    void login(Bundle options, LoginListener listener);

    class LoginFactory {

        /**
         * Every other type wraps the context in an ActivityHost, so for those types the context
         * passed in must be an Activity.
         */
        public static LoginStrategy create(Context context, int type) throws NotAllowLoginException {
            ContextHost host;
            // type 11 runs without an Activity
            if (type == 11) {
                host = new DummyHost(context);
            } else {
                host = new ActivityHost(context);
            }
            return LoginFactory.create(host, type);
        }

        public static LoginStrategy create(ContextHost host, int type) throws NotAllowLoginException {
            // Unsupported types are rejected with NotAllowLoginException before any strategy is
            // built.
            if (!CommonUtils.isSupported(type)) {
                String message = StringDecoder.decode("DVkwSAJaKAcUFigHBF8q");
                throw new NotAllowLoginException(type, message);
            }
            switch (type) {
                case 3:
                    return new TokenLoginPrepare(host, type);
                case 7:
                    return new SmsLoginTask(host, type);
                case 8:
                    return new CodeLoginPrepare(host, type);
                case 9:
                    return new QuickLoginTask(host, type);
                case 12:
                    return new ParamLoginPrepare(host, type);
                case 14:
                    return new GuestLoginPrepare(host, type);
                case 11:
                    return new TokenLoginTask(host, type);
                case 15:
                    return new LoginTask(host, type);
            }
            // A type that passes the support check but has no case here, e.g. 5, yields null, so
            // callers must check the result.
            return null;
        }
    }
}
