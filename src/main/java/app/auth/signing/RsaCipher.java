/*
 * Encrypts and decrypts strings with an RSA public key given as Base64 X.509 key data; the
 * algorithm and transformation names come from decoded constants. Both methods return null on a
 * null key or on any failure instead of throwing.
 */
package app.auth.signing;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.device.probe.CryptoUtil;
import app.lifecycle.StringDecoder;

public class RsaCipher {
    static {
        StringDecoder.decode("");
    }

    /**
     * 加密
     *
     * @param content   待加密文本
     */
    public static String encrypt(String content, String key) {
        // The content is converted with the platform default charset, and the cipher output goes
        // through CryptoUtil.encode. A key that does not parse as an RSAPublicKey ends up in the
        // catch and yields null.
        if (null != key) {
            try {
                KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
                X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
                RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(pubKeySpec);
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
                return CryptoUtil.encode(cipher.doFinal(content.getBytes()));
            } catch (Exception exception) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String content, String key) {
        // content must be Base64 text, or decoding throws and null is returned. The decrypted
        // bytes are turned into a string with a named charset, unlike encrypt, which uses the
        // platform default.
        if (null != key) {
            try {
                byte[] encodedContentByte = Base64.decode(content, Base64.DEFAULT);
                KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
                X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
                RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(pubKeySpec);
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                //设置为解密模式
                cipher.init(Cipher.DECRYPT_MODE, rsaPublicKey);
                return new String(cipher.doFinal(encodedContentByte), StringDecoder.decode(""));
            } catch (Exception exception) {
                return null;
            }
        } else {
            return null;
        }
    }

}
