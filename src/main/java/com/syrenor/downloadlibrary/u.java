package com.syrenor.downloadlibrary;

/** Stops a download with the status it ends in (the engine's status codes: 4xx/5xx HTTP, 49x local failures). */
public class u extends Exception {
    public final int status;

    public u(int status, String message) {
        super(message);
        this.status = status;
    }

    public u(int status, Throwable cause) {
        super(cause);
        this.status = status;
    }

    public u(int status, String message, Throwable cause) {
        super(message, cause);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    // An answer the engine doesn't handle: an HTTP error keeps its code, a redirect becomes 493, anything else 494.
    public static void throwForUnhandled(int code, String message) throws u {
        if (code >= 400 && code < 600) {
            throw new u(code, message);
        } else if (code >= 300 && code < 400) {
            throw new u(493, message);
        }
        throw new u(494, message);
    }
}
