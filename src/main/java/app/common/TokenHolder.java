/*
 * Holds a token and a secret in static fields, which every caller shares through the instance
 * singleton.
 */
package app.common;

public final class TokenHolder {

    public static String token;
    public final static TokenHolder instance;

    static {
        instance = new TokenHolder();
        token = "";
    }

    public final String getToken() {
        return token;
    }

    public final void setToken(String str) {
        token = str;
    }

    // Intentionally does nothing with the value.
    public final void checkToken(String str) {
    }

    /**
     * Starts null, unlike token, and stays null until setSecret runs.
     */
    public static String secret;

    public final void setSecret(String str) {
        secret = str;
    }
}
