/*
 * Packs an int into four big-endian bytes, so 258 becomes {0, 0, 1, 2}, and negatives keep their
 * two's-complement bytes.
 */
package uc1.ua4.ua2.ua3.crypto;

public class IntByteConverter {

  public static byte[] toBytes(int i) {
    byte[] result = new byte[4];

    result[3] = ((byte) (i % 256));
    result[2] = ((byte) ((i >>= 8) % 256));
    result[1] = ((byte) ((i >>= 8) % 256));
    result[0] = ((byte) ((i >>= 8) % 256));
    return result;
  }

}
