package app.ui.theme;

import app.lifecycle.StringDecoder;
import app.storage.MmkvStore;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsHolder {
    public static final Settings2 INSTANCE = new Settings2(null);

    public static final class Settings2 {
        public Settings2() {
        }

        public Settings2(DefaultConstructorMarker marker) {
            this();
        }

        public final void setFlag(boolean z) {
            MmkvStore.INSTANCE.encode(StringDecoder.decode(""), z);
        }
    }
}
