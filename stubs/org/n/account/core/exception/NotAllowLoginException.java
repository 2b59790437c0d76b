package org.n.account.core.exception;

/**
 * Stand-in for the account SDK's refusal of a login type that the app's LoginConfig doesn't permit.
 */
public class NotAllowLoginException extends Exception {
    public final int type;

    public NotAllowLoginException(int type, String message) {
        super(message);
        this.type = type;
    }
}
