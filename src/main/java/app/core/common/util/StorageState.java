package app.core.common.util;

import android.os.Environment;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StorageState {
    public static final Checker Companion = new Checker(null);

    /**
     * Compares the current external storage state with the expected one.
     */
    public static final class Checker {
        public Checker() {}

        public Checker(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean canUseExternalStorage() {
            return Intrinsics.areEqual((Object) StringDecoder.decode(""), (Object) Environment.getExternalStorageState());
        }

    }
}
