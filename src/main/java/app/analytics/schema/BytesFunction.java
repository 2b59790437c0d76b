/*
 * Transformer that hands an already-encoded byte array through unchanged; the JSON transport uses
 * it as its payload converter.
 */
package app.analytics.schema;

import com.google.android.datatransport.Transformer;

public final class BytesFunction implements Transformer {
   public static final BytesFunction INSTANCE = new BytesFunction();

   @Override
   public final Object apply(Object x0) {
      return (byte[]) x0;
   }
}
