/*
 * Stores nothing; its constructor requires a ConstructorToken and ignores it.
 */
package app.barcode.event;

public final class TokenHolder {
    public TokenHolder(ConstructorToken token) {
    }
}
