/*
 * Transformer that passes an already-encoded byte array through unchanged for the proto transport.
 */
package app.analytics.schema;

import com.google.android.datatransport.Transformer;

public final class ProtoBytesFunction implements Transformer {
   public static final ProtoBytesFunction INSTANCE = new ProtoBytesFunction();

   @Override
   public final Object apply(Object x0) {
      return (byte[]) x0;
   }
}
