package app.net.api;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the pay backend's requests with the app's RSA private key and verifies its answers with the
 * backend's public key, over the params as sorted "key=value" pairs joined by '&'.
 */
public class UrlUtils {
    private static final String ALGORITHM = "SHA256withRSA";

    static byte[] content(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String sign(Map<String, String> params, String privateKey) throws Exception {
        Signature s = Signature.getInstance(ALGORITHM);
        s.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))));
        s.update(content(params));
        return Base64.encodeToString(s.sign(), Base64.NO_WRAP);
    }

    public static boolean verify(Map<String, String> params, String publicKey, String sign) {
        try {
            Signature s = Signature.getInstance(ALGORITHM);
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            s.update(content(params));
            return s.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
