package app.security.crypto;

import uc1.ua4.ua2.ua3.crypto.CryptoUtil;

/** Encrypts the security SDK's stored values with the app's AES helper (hex text). */
public final class ValueCipher {
    static final ValueCipher instance = new ValueCipher();

    public static ValueCipher getInstance() {
        return instance;
    }

    public static String encrypt(ValueCipher cipher, String value) {
        return CryptoUtil.encrypt(value);
    }

    public static String decrypt(ValueCipher cipher, String value) {
        return CryptoUtil.decrypt(value);
    }
}
