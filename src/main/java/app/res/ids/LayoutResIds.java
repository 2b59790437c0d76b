/*
 * Names thirty-three int constants. As compile-time constants they are inlined into callers, so
 * changing one here requires rebuilding any class that reads it. Values are distinct and ascend
 * with the name's number.
 */
package app.res.ids;

public final class LayoutResIds {
    /**
     * This is the smallest value. layoutId33 is the largest at 2130970161, which is 1516 higher.
     */
    public static final int layoutId1 = 2130968645;
    public static final int layoutId2 = 2130968664;
    public static final int layoutId3 = 2130968686;
    public static final int layoutId4 = 2130968722;
    public static final int layoutId5 = 2130968735;
    public static final int layoutId6 = 2130968750;
    public static final int layoutId7 = 2130968780;
    public static final int layoutId8 = 2130968781;
    public static final int layoutId9 = 2130968789;
    public static final int layoutId10 = 2130968790;
    public static final int layoutId11 = 2130968793;
    public static final int layoutId12 = 2130968797;
    public static final int layoutId13 = 2130968931;
    public static final int layoutId14 = 2130968933;
    public static final int layoutId15 = 2130968934;
    public static final int layoutId16 = 2130969061;
    public static final int layoutId17 = 2130969315;
    public static final int layoutId18 = 2130969316;
    public static final int layoutId19 = 2130969328;
    public static final int layoutId20 = 2130969333;
    public static final int layoutId21 = 2130969334;
    public static final int layoutId22 = 2130969390;
    /**
     * Runs of adjacent values also appear, such as layoutId24 through layoutId28, which go from
     * 2130969985 to 2130969989, one apart each.
     */
    public static final int layoutId23 = 2130969859;
    public static final int layoutId24 = 2130969985;
    public static final int layoutId25 = 2130969986;
    public static final int layoutId26 = 2130969987;
    public static final int layoutId27 = 2130969988;
    public static final int layoutId28 = 2130969989;
    public static final int layoutId29 = 2130970054;
    public static final int layoutId30 = 2130970098;
    public static final int layoutId31 = 2130970113;
    public static final int layoutId32 = 2130970116;
    public static final int layoutId33 = 2130970161;
}
