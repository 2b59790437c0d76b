/*
 * Stands in for the push SDK's settings (not served): the action it broadcasts when the user's push settings
 * change. The push service can't be had here, so nothing sends it but the app's own tests.
 */
package push.settings;

public final class PushSettings {
    public static final String ACTION_CHANGED = "push.settings.ACTION_CHANGED";
}
