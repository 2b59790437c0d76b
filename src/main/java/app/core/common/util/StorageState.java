package app.core.common.util;

import android.os.Environment;

import app.lifecycle.StringDecoder;

import lang.jvm.internal.ConstructorMarker;
import lang.jvm.internal.Checks;

public final class StorageState {
    public static final Checker Companion = new Checker(null);

    /**
     * Compares the current external storage state with the expected one.
     */
    public static final class Checker {
        public Checker() {}

        public Checker(ConstructorMarker marker) {
            this();
        }

        public final boolean canUseExternalStorage() {
            return Checks.areEqual((Object) StringDecoder.decode(""), (Object) Environment.getExternalStorageState());
        }

    }
}
