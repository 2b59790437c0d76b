/*
 * Stores a consent flag as a boolean in MmkvStore under one decoded key; it reads false until
 * setAgreed writes true.
 */
package app.auth.ui;

import app.lifecycle.StringDecoder;
import app.storage.MmkvStore;

public final class PrivacyConsent {
    public static final PrivacyConsent INSTANCE = new PrivacyConsent();

    public final boolean isAgreed() {
        return MmkvStore.INSTANCE.getBoolean(StringDecoder.decode("CGkoNxBpKA=="), false);
    }

    public final void setAgreed() {
        MmkvStore.INSTANCE.putBoolean(StringDecoder.decode("CGkoNxBpKA=="), true);
    }
}
