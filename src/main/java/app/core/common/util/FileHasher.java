package app.core.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import app.lifecycle.StringDecoder;

public class FileHasher {
  /**
   * Computes the digest of the file's contents.
   *
   * @param file the file to read.
   * @return the digest as hex text, or null when the file is missing or cannot be read.
   */
  public static String hash(File file) {
    if (file == null)
      return null;

    if (!file.exists())
      return null;

    if (!file.isFile())
      return null;

    MessageDigest digest;
    FileInputStream in = null;
    byte[] buffer = new byte[1024];
    int length;

    try {
      digest = MessageDigest.getInstance(StringDecoder.decode("LnJx"));
      in = new FileInputStream(file);
      while ((length = in.read(buffer)) > 0) {
        digest.update(buffer, 0, length);
      }
      in.close();
      return toHex(digest.digest());
    } catch (Exception e) {
      // Ignore
    } finally {
      try {
        if (in != null) {
          in.close();
        }
      } catch (Exception e) {
      }
    }
    return null;
  }

  public static String toHex(byte[] bytes) {
    StringBuffer buff = new StringBuffer();
    for (int i = 0; i < bytes.length; i++) {
      int b = bytes[i];
      if (b < 0) {
        b += 256;
      }
      if (b < 16) {
        buff.append(StringDecoder.decode("Uw=="));
      }
      buff.append(Integer.toHexString(b));
    }
    return buff.toString();
  }
}
