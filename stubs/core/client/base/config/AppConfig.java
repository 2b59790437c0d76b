package core.client.base.config;

import android.os.Bundle;

import app.account.login.ErrorReporter;
import app.account.login.LoginConfig;

/**
 * Stand-in for the account SDK's configuration singleton (the sign-in SDK is not served): it holds the
 * LoginConfig and ErrorReporter that the app hands over at start, and gives the account server's host from it.
 */
public class AppConfig {
    public interface EventLogger {
        void logEvent(int eventId, Bundle bundle);
    }

    /** The account server the SDK talks to: a full address set for it (none here) or the app's host. */
    public static class Environment {
        public String getToken() {
            return null;
        }

        public String getHost() {
            return loginConfig == null ? null : loginConfig.getHost();
        }
    }

    private static final AppConfig instance = new AppConfig();
    private static LoginConfig loginConfig;
    private static ErrorReporter errorHandler;
    private static EventLogger eventLogger;

    public static void init(LoginConfig config, ErrorReporter reporter) {
        loginConfig = config;
        errorHandler = reporter;
    }

    public static boolean isDebug() {
        return loginConfig != null && loginConfig.isEnabled();
    }

    public static Environment getEnvironment() {
        return new Environment();
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public static LoginConfig get() {
        return loginConfig;
    }

    public static ErrorReporter getErrorHandler() {
        return errorHandler;
    }

    public static EventLogger getEventLogger() {
        return eventLogger;
    }

    public boolean isNewFlow() {
        return loginConfig != null && loginConfig.getLoginMode() == 1;
    }
}
