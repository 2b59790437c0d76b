/*
 * Provider that, on each get, asks the TransportFactory for a byte-array FIREBASE_ML_SDK transport
 * with proto encoding and pass-through conversion; TransportLogger always creates it, wrapped in
 * Lazy.
 */
package app.analytics.schema;

import com.google.firebase.inject.Provider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class ProtoBytesSupplier implements Provider {
   public final TransportFactory factory;

   public ProtoBytesSupplier(TransportFactory factory) {
      this.factory = factory;
   }

   @Override
   public final Object get() {
      return this.factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ProtoBytesFunction.INSTANCE);
   }
}
