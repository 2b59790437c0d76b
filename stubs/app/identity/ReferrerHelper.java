/*
 * Stands in for the install-referrer fetch (the app store's referrer service can't be had here): there is no
 * referrer to fetch, so it does nothing.
 */
package app.identity;

public final class ReferrerHelper {

    public static void fetch() {
    }
}
