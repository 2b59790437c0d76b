package com.weldeza.stepcount.splash.jpush;

public final class InitializeException extends RuntimeException {
    public InitializeException(String message, Throwable cause) {
        super(message, cause);
    }
}
