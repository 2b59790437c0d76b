/*
 * Provider that, on each get(), asks the stored TransportFactory for a byte[] transport named
 * "FIREBASE_ML_SDK" with proto encoding and the u212 pass-through transformer.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u214 implements com.google.firebase.inject.Provider {
    public final com.google.android.datatransport.TransportFactory ¢;

    public u214(com.google.android.datatransport.TransportFactory factory) {
        this.¢ = factory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return this.¢.getTransport("FIREBASE_ML_SDK", byte[].class, com.google.android.datatransport.Encoding.of("proto"), u212.¢);
    }
}
