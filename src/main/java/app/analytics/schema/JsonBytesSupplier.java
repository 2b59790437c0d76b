/*
 * Provider that, on each get, asks the TransportFactory for a byte-array transport named
 * FIREBASE_ML_SDK with JSON encoding, using BytesFunction to pass payloads through;
 * TransportLogger wraps it in Lazy.
 */
package app.analytics.schema;

import com.google.firebase.inject.Provider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class JsonBytesSupplier implements Provider {
   public final TransportFactory factory;

   public JsonBytesSupplier(TransportFactory factory) {
      this.factory = factory;
   }

   @Override
   public final Object get() {
      return this.factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), BytesFunction.INSTANCE);
   }
}
