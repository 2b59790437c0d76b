package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u212 implements uc1.uc3.ua2.ua2.ua5_2 {
    public static final u212 ¢ = new u212();

    @Override // uc1.uc3.ua2.ua2.ua5_2
    public final Object apply(Object obj) {
        // Same pass-through as u211; u214 uses this one with "proto".
        return (byte[]) obj;
    }
}
