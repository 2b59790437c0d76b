package app.strings;

/**
 * The app's server addresses and secret, handed to the analytics start as a class
 * (AnalyticsInitializer.init) and built through its no-argument constructor.
 */
public abstract class BaseAppInfo extends AppInfo {
    public abstract String getApiBaseUrl();

    public abstract String getWebBaseUrl();

    public abstract String getAppSecret();
}
