/*
 * Flag lookup that creates the DevFlags singleton if needed and returns a boolean parsed from a
 * constant string, without consulting the key.
 */
package app.analytics.schema;

import java.util.HashMap;

public final class FeatureFlags {
   static {
      new HashMap<>();
   }

   public static boolean isEnabled(String key) {
      DevFlags.getInstance();
      return Boolean.parseBoolean("");
   }
}
