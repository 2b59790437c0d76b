package com.weldeza.stepcount.mine.net;

import android.util.Log;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DataException extends Exception {
    public int errorCode;
    public String errorMessage;

    public DataException(String errorMessage) {
        Intrinsics.checkNotNull(errorMessage, StringDecoder.decode(""));
        this.errorMessage = errorMessage;
    }

    public DataException(int errorCode, String errorMessage) {
        this(errorMessage);
        Intrinsics.checkNotNull(errorMessage, StringDecoder.decode(""));
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void print() {
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + this.errorCode + StringDecoder.decode("") + this.errorMessage + "]");
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
