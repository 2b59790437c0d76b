/*
 * Stand-in for the push SDK's channel settings (the push service can't be had here): the app subclasses it to give
 * its app id, key and whether the vendor platform channel is on.
 */
package push.channel;

public abstract class DefaultPushChannel {
    public abstract String getAppId();

    public abstract String getAppKey();

    public abstract boolean isPlatformEnabled();
}
