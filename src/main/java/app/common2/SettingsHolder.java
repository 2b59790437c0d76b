package app.common2;

import app.lifecycle.StringDecoder;
import app.storage.MmkvStore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsHolder {
    public static final EnabledSetting INSTANCE = new EnabledSetting(null);

    public static final class EnabledSetting {

        public final boolean isEnabled() {
            return MmkvStore.INSTANCE.getBoolean(StringDecoder.decode(""), false);
        }

        public final void setEnabled(boolean newValue) {
            MmkvStore.INSTANCE.putBoolean(StringDecoder.decode(""), newValue);
        }

        public EnabledSetting() {

        }

        public EnabledSetting(DefaultConstructorMarker marker) {
            this();
        }

    }
}
