/*
 * Same pass-through Transformer as u211, casting to byte[]; its instance ¢ goes with the proto
 * transport that u214 builds.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u212 implements com.google.android.datatransport.Transformer {
    public static final u212 ¢ = new u212();

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
