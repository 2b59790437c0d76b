package app.vip.ui;

import app.lifecycle.StringDecoder;
import app.context.AppContextHolder;
import app.storage.MmkvStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppPrefs {

    public final static class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getTimestamp() {
            return MmkvStore.INSTANCE.get(
                    StringDecoder.decode(""),
                    0L
            );
        }

        public final void setCount(int count) {
            MmkvStore.INSTANCE.put(
                    StringDecoder.decode(""),
                    count
            );
        }

        public final void setTimestamp(long timestamp) {
            MmkvStore.INSTANCE.put(
                    StringDecoder.decode(""),
                    timestamp
            );
        }


        public final long getStartTime() {
            return MmkvStore.INSTANCE.get(
                    StringDecoder.decode(""),
                    0L
            );
        }

        public final void setStartTime(long startTime) {
            MmkvStore.INSTANCE.put(
                    StringDecoder.decode(""),
                    startTime
            );
        }

        public final int getStatus() {
            return MmkvStore.INSTANCE.get(
                    StringDecoder.decode(""),
                    -1
            );
        }

        public final int getCount() {
            return MmkvStore.INSTANCE.decodeInt(
                    StringDecoder.decode("")
            );
        }

        public final void setStatus(int status) {
            MmkvStore.INSTANCE.put(
                    StringDecoder.decode(""),
                    status
            );
        }

        public final void enableStatus() {
            MmkvStore.INSTANCE.put(
                    StringDecoder.decode(""),
                    1
            );

        }


    }

    /** Opens the store the prefs live in. */
    public static void init() {
        MmkvStore.INSTANCE.init(AppContextHolder.getContext());
    }

    public final static Companion Companion;

    public final static Companion INSTANCE;

    static {
        Companion = new Companion(null);
        INSTANCE = Companion;
    }

}
