package app.analytics.schema;

import app.transport.Transformer;

/**
 * Identity transform that hands the already-encoded byte array to the transport unchanged.
 */
public final class BytesFunction implements Transformer {
   public static final BytesFunction INSTANCE = new BytesFunction();

   @Override
   public final Object apply(Object x0) {
      return (byte[]) x0;
   }
}
