/*
 * Stores boolean settings in MmkvStore through one shared Preferences instance. Preferences holds
 * no fields of its own, so every read and write goes straight to storage.
 */
package app.common;

import app.lifecycle.StringDecoder;
import app.storage.MmkvStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppSettings {

    public final static Preferences instance;

    static {
        StringDecoder.decode("K1kpDShgDA0PRiEa");
        instance = new Preferences(null);
    }

    public static final class Preferences {
        public Preferences() {
        }

        public Preferences(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void setOption(boolean flag) {
            MmkvStore.instance.putBoolean(StringDecoder.decode("BV82GxdpKAkWWCcAPFc0GA=="), flag);
        }

        /**
         * Reads the same key that setFlag writes, and returns false until setFlag has run once.
         */
        public final boolean isFlag() {
            return MmkvStore.instance.getBoolean(StringDecoder.decode("CGkxNwRpIQ=="), false);
        }

        public final void setFlag() {
            MmkvStore.instance.putBoolean(StringDecoder.decode("CGkxNwRpIQ=="), true);
        }
    }
}
