package org.n.account.core.exception;

/**
 * Stand-in for the account SDK's signing error.
 */
public class AuthFailureError extends Exception {
    public AuthFailureError(String message) {
        super(message);
    }
}
