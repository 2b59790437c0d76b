package app.device.probe;

import android.util.Base64;

public class CryptoUtil {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
