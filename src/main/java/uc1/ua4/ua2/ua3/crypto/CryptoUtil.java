/*
 * Turns strings into uppercase hex AES-CBC ciphertext and back. Each direction rebuilds the same
 * key and IV on every call by passing fixed bytes through Rc4Cipher.apply, so decrypt can read
 * what encrypt produced. Every failure is caught and reported as a null return rather than thrown.
 */
package uc1.ua4.ua2.ua3.crypto;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {


  public static String encrypt(String str) {

    byte[] encryptedData = null;
    try {
      // getBytes() uses the platform default charset, and a null str throws here; any exception
      // leaves encryptedData null, so the method returns null.
      encryptedData = aesEncrypt(getKey(), str.getBytes());
    } catch (Exception exception) {
    }
    if (encryptedData != null) {
      return toHex(encryptedData);
    }
    return null;
  }

  public static String toHex(byte[] data) {
    if (data == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer(data.length * 2);

    for (int i = 0; i < data.length; i++) {
      appendHex(sb, data[i]);
    }

    return sb.toString();
  }


  public static void appendHex(StringBuffer sb, byte b) {
    // Splits the byte into nibbles, and the & 0x0f drops the sign bits the shift brings in:
    // (byte)0xAB is -85, so -85 >> 4 is -6, -6 & 15 gives 10 ('A'), and -85 & 15 gives 11 ('B').
    sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f)).append(
                "0123456789ABCDEF".charAt(b & 0x0f));
  }

  public static byte[] getKey() {
    byte[] key = {
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0
    };

    // A fresh cipher state is built on each call, so the same 16 bytes come back every time and
    // serve as the AES-128 key.
    return Rc4Cipher.apply(key);
  }

  public static byte[] hexToBytes(String s) {
    // Expects an even-length hex string; with an odd length the last digit is ignored. "FF" parses
    // to 255, and byteValue wraps that to -1.
    byte[] bytes = new byte[s.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = Integer.valueOf(s.substring(2 * i, 2 * i + 2),
                      16).byteValue();
    }
    return bytes;
  }

  public static byte[] aesEncrypt(byte[] key, byte[] clear)
    throws InvalidAlgorithmParameterException, InvalidKeyException,
    NoSuchAlgorithmException, BadPaddingException,
    IllegalBlockSizeException, NoSuchPaddingException {

    SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    IvParameterSpec iv = new IvParameterSpec(getIv());
    // Mode 1 is Cipher.ENCRYPT_MODE; the IV is the same on every call, so equal plaintexts give
    // equal ciphertexts.
    cipher.init(1, skeySpec, iv);

    byte[] encrypted = cipher.doFinal(clear);
    return encrypted;
  }


  public static String decrypt(String data) {
    try {
      // A null or malformed hex string, a key or IV mismatch, or bad padding all land in the catch
      // and give a null return.
      byte[] decryptedData = aesDecrypt(getKey(), hexToBytes(data));
      return new String(decryptedData);
    } catch (Exception exception) {
    }
    return null;
  }

  public static byte[] getIv() {
    try {
      // Flag 2 is Base64.NO_WRAP; the decoded bytes go through the same cipher transform as the
      // key to give the IV.
      byte[] b = Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
      if (b != null) {
        return Rc4Cipher.apply(b);
      }
    } catch (Exception exception) {
    }
    // Used when decoding or the cipher step fails, because AES-CBC needs exactly 16 IV bytes.
    return new byte[16];
  }


  public static byte[] aesDecrypt(byte[] key, byte[] encrypted)
    throws InvalidAlgorithmParameterException, InvalidKeyException,
    NoSuchAlgorithmException, BadPaddingException,
    IllegalBlockSizeException, NoSuchPaddingException {

    SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    IvParameterSpec iv = new IvParameterSpec(getIv());
    // Mode 2 is Cipher.DECRYPT_MODE; doFinal strips the PKCS5 padding and throws
    // BadPaddingException if the key or IV does not match.
    cipher.init(2, skeySpec, iv);

    byte[] decrypted = cipher.doFinal(encrypted);
    return decrypted;
  }


}
