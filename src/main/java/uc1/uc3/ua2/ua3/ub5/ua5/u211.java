package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u211 implements uc1.uc3.ua2.ua2.ua5_2 {
    public static final u211 ¢ = new u211();

    @Override // uc1.uc3.ua2.ua2.ua5_2
    public final Object apply(Object obj) {
        // Returns the input unchanged; a non-byte-array argument throws ClassCastException.
        return (byte[]) obj;
    }
}
