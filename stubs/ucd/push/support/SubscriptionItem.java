package ucd.push.support;

/** Push SDK (not served): an app's promotion that the push channel delivered. */
public class SubscriptionItem {
    public String packageName;
    public int versionCode;
    public String url;
}
