package app.toast;

public final class AttrIndices {
    public static final int attrIndex0 = 0;
    public static final int attrIndex1 = 1;
    public static final int attrIndex2 = 2;
    public static final int attrIndex3 = 3;
    public static final int attrIndex4 = 4;
    public static final int attrIndex5 = 5;
    public static final int attrIndex6 = 6;
    public static final int attrIndex7 = 7;
    public static final int attrIndex8 = 8;

    public static final int[] attrIds = {
        2130968757,
        2130969873,
        2130969874,
        2130969875,
        2130969876,
        2130969877,
        2130969878,
        2130969995,
        2130969996
    };
}
