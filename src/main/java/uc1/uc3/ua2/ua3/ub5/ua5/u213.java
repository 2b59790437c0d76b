package uc1.uc3.ua2.ua3.ub5.ua5;

public final class u213 implements uc1.uc3.ua5.uaa.ua3 {
    public final uc1.uc3.ua2.ua2.ub5_2 ¢;

    public u213(uc1.uc3.ua2.ua2.ub5_2 factory) {
        this.¢ = factory;
    }

    @Override // uc1.uc3.ua5.uaa.ua3
    public final Object get() {
        // Calls the factory on every get(), with byte[] payloads, "json" and u211.
        return this.¢.¢("FIREBASE_ML_SDK", byte[].class, uc1.uc3.ua2.ua2.ua3.¢("json"), u211.¢);
    }
}
