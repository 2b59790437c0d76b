/*
 * Implements the RC4 stream cipher: createState runs the key schedule over a password's
 * characters, and apply XORs data with the resulting keystream. The one-argument apply uses a
 * fixed password and a fresh state on each call, so the same input always gets the same transform,
 * and running it twice restores the original. Data arrays are changed in place.
 */
package uc1.ua4.ua2.ua3.crypto;

public class Rc4Cipher {

  /**
   * Holds the permutation and the two running indices; apply updates all of them, so reusing one
   * state continues the keystream.
   */
  public static class Rc4State {

    public int[] sBox = new int[256];
    public int i;
    public int j;

    public Rc4State() {

    }
  }


  public static Rc4State createState(String pass) {
    Rc4State result = null;
    if (pass != null) {
      result = new Rc4State();
      int j;
      for (int i = 0; i < 256; i++) {
        result.sBox[i] = i;
      }
      result.i = 0;
      result.j = 0;
      int i = 0;
      int keyIndex = 0;
      j = 0;
      try {
        // Key schedule that mixes password characters into the permutation, cycling through the
        // password; an empty password makes charAt throw, and the method returns null.
        while (i < 256) {
          j = (j + result.sBox[i]
                  + pass.charAt(keyIndex)) % 256;
          int tmp = result.sBox[i];
          result.sBox[i] = result.sBox[j];
          result.sBox[j] = tmp;
          keyIndex = (keyIndex + 1) % pass.length();
          i++;
        }
      } catch (Exception ex) {

        return null;
      }
    }
    return result;
  }

  public static byte[] apply(byte[] data) {
    String password = "QrFvi5SYBU0Z77JK5WsjsmyPoo1uvmSe3i3YGLK0Q9yoXBvMtG3vc9oGRl"
            + "TRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy"
            + "6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8l"
            + "BD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";

    byte[] result = null;
    if (data != null) {
      Rc4State state = createState(password);
      if (state != null) {
        result = apply(data, state);
      }
    }
    return result;
  }


  /**
   * Returns null if either argument is null; otherwise it overwrites data in place and returns
   * that same array.
   */
  public static byte[] apply(byte[] data, Rc4State state) {
    byte[] result = null;
    if ((data != null) && (state != null)) {
      int i = state.i;
      int j = state.j;
      for (int t = 0; t < data.length; t++) {
        i = (i + 1) % 256;
        j = (j + state.sBox[i]) % 256;
        int tmp = state.sBox[i];
        state.sBox[i] = state.sBox[j];
        state.sBox[j] = tmp;
        // The keystream byte is picked by the sum of the two swapped entries mod 256.
        int k = (state.sBox[i] + state.sBox[j]) % 256;
        byte code = data[t];
        byte cipher = (byte) (state.sBox[k] ^ code);
        data[t] = cipher;
      }
      // Saved so that a later call with the same state picks up where this one stopped.
      state.i = i;
      state.j = j;
      result = data;
    }
    return result;
  }
}
