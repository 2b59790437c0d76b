/*
 * Provider that, on each get(), asks the stored TransportFactory for a byte[] transport named
 * "FIREBASE_ML_SDK" with JSON encoding and the u211 pass-through transformer.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u213 implements com.google.firebase.inject.Provider {
    public final com.google.android.datatransport.TransportFactory ¢;

    public u213(com.google.android.datatransport.TransportFactory factory) {
        this.¢ = factory;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return this.¢.getTransport("FIREBASE_ML_SDK", byte[].class, com.google.android.datatransport.Encoding.of("json"), u211.¢);
    }
}
