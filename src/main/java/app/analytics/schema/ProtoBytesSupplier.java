package app.analytics.schema;

import app.inject.Provider;
import app.transport.Encoding;
import app.transport.TransportFactory;

/**
 * Builds the proto byte[] transport under the same source name as the JSON one. Only the encoding
 * differs.
 */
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
