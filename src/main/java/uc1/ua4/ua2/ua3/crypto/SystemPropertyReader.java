/*
 * Reads an Android system property by reflecting on android.os.SystemProperties.get(String,
 * String), returning def if the class, the method or the call fails.
 */
package uc1.ua4.ua2.ua3.crypto;

import java.lang.reflect.Method;

public class SystemPropertyReader {

  public static String get(String key, String def) {
    String value = def;
    try {
      Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
      Method getMethod = systemPropertiesClass.getMethod("get",
                      new Class[]{String.class, String.class});


      // get is static, so the receiver argument is ignored.
      value = (String) getMethod.invoke(systemPropertiesClass, new Object[] {key, def});
    } catch (Exception exception) {

    }
    return value;
  }
}
