/*
 * Pass-through Transformer: apply casts the payload to byte[] and returns it unchanged; u213
 * passes its instance ¢.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u211 implements com.google.android.datatransport.Transformer {
    public static final u211 ¢ = new u211();

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
