package org.n.account.net;

/**
 * Stand-in for the account SDK's network error (the SDK itself is not served): a code and a message.
 */
public class NetException extends Exception {
    private final int errorCode;

    public NetException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
