/*
 * Holds two kinds of fixed integers: named index constants and 31 int arrays of IDs, where each
 * index constant is a position inside one array. A caller reads a value by pairing an array with
 * one of its indices. For example, styleableSetD[attrIdGroup3Slot41] yields 2130970115, the last
 * of that array's 42 entries. Nothing is computed at runtime. The one invariant to hold when
 * editing is that every index constant still points at the same entry of its array.
 */
package app.res.ids;

/**
 * Final, so it cannot be subclassed, and every member is static, so all values are read through
 * the class name.
 */
public final class ResourceIds
{
    // Attribute slot indices; group N indexes into the N-th styleable array declared below.
    public static final int attrIdGroup0Slot0 = 0;
    /**
     * Each of these ints is a compile-time constant, so the Java compiler copies its value into
     * every class that reads it. Changing a number here reaches those callers only after they are
     * recompiled as well.
     */
    public static final int attrIdGroup0Slot1 = 1;
    public static final int attrIdGroup1Slot0 = 0;
    public static final int attrIdGroup1Slot1 = 1;
    public static final int attrIdGroup1Slot2 = 2;
    public static final int attrIdGroup1Slot3 = 3;
    public static final int attrIdGroup1Slot4 = 4;
    public static final int attrIdGroup1Slot5 = 5;
    public static final int attrIdGroup1Slot6 = 6;
    /**
     * Group 2 names indices 0 through 16, while styleableSetC holds 18 entries. Position 17
     * (2130969896) has no constant in this class and can only be reached by its numeric index.
     */
    public static final int attrIdGroup2Slot0 = 0;
    public static final int attrIdGroup2Slot1 = 1;
    public static final int attrIdGroup2Slot2 = 2;
    public static final int attrIdGroup2Slot3 = 3;
    public static final int attrIdGroup2Slot4 = 4;
    public static final int attrIdGroup2Slot5 = 5;
    public static final int attrIdGroup2Slot6 = 6;
    public static final int attrIdGroup2Slot7 = 7;
    public static final int attrIdGroup2Slot8 = 8;
    public static final int attrIdGroup2Slot9 = 9;
    public static final int attrIdGroup2Slot10 = 10;
    public static final int attrIdGroup2Slot11 = 11;
    public static final int attrIdGroup2Slot12 = 12;
    public static final int attrIdGroup2Slot13 = 13;
    public static final int attrIdGroup2Slot14 = 14;
    public static final int attrIdGroup2Slot15 = 15;
    public static final int attrIdGroup2Slot16 = 16;
    /**
     * Group 3 pairs with styleableSetD, the 42-entry array, so its slot numbers can run from 0 up
     * to 41.
     */
    public static final int attrIdGroup3Slot0 = 0;
    public static final int attrIdGroup3Slot1 = 1;
    public static final int attrIdGroup3Slot2 = 2;
    public static final int attrIdGroup3Slot3 = 3;
    public static final int attrIdGroup3Slot4 = 4;
    public static final int attrIdGroup3Slot5 = 5;
    public static final int attrIdGroup3Slot6 = 6;
    public static final int attrIdGroup3Slot7 = 7;
    public static final int attrIdGroup3Slot8 = 8;
    public static final int attrIdGroup3Slot9 = 9;
    public static final int attrIdGroup3Slot10 = 10;
    public static final int attrIdGroup3Slot11 = 11;
    public static final int attrIdGroup3Slot12 = 12;
    public static final int attrIdGroup3Slot13 = 13;
    public static final int attrIdGroup3Slot14 = 14;
    public static final int attrIdGroup3Slot15 = 15;
    public static final int attrIdGroup3Slot16 = 16;
    public static final int attrIdGroup3Slot17 = 17;
    public static final int attrIdGroup3Slot18 = 18;
    public static final int attrIdGroup3Slot19 = 19;
    public static final int attrIdGroup3Slot20 = 20;
    public static final int attrIdGroup3Slot21 = 21;
    public static final int attrIdGroup3Slot22 = 22;
    public static final int attrIdGroup3Slot23 = 23;
    public static final int attrIdGroup3Slot24 = 24;
    public static final int attrIdGroup3Slot25 = 25;
    public static final int attrIdGroup3Slot26 = 26;
    public static final int attrIdGroup3Slot27 = 27;
    public static final int attrIdGroup3Slot28 = 28;
    public static final int attrIdGroup3Slot29 = 29;
    public static final int attrIdGroup3Slot30 = 30;
    public static final int attrIdGroup3Slot31 = 31;
    public static final int attrIdGroup3Slot32 = 32;
    public static final int attrIdGroup3Slot33 = 33;
    public static final int attrIdGroup3Slot34 = 34;
    public static final int attrIdGroup3Slot35 = 35;
    public static final int attrIdGroup3Slot36 = 36;
    public static final int attrIdGroup3Slot37 = 37;
    /**
     * The run jumps from 37 to 39. That leaves styleableSetD[38], which holds 2130969896, without
     * a named constant.
     */
    public static final int attrIdGroup3Slot39 = 39;
    public static final int attrIdGroup3Slot40 = 40;
    public static final int attrIdGroup3Slot41 = 41;
    /**
     * Group 4 indexes styleableSetE, whose seven entries match slots 0 through 6 exactly.
     */
    public static final int attrIdGroup4Slot0 = 0;
    public static final int attrIdGroup4Slot1 = 1;
    public static final int attrIdGroup4Slot2 = 2;
    public static final int attrIdGroup4Slot3 = 3;
    public static final int attrIdGroup4Slot4 = 4;
    public static final int attrIdGroup4Slot5 = 5;
    public static final int attrIdGroup4Slot6 = 6;
    public static final int attrIdGroup5Slot0 = 0;
    public static final int attrIdGroup5Slot1 = 1;
    public static final int attrIdGroup6Slot0 = 0;
    public static final int attrIdGroup6Slot1 = 1;
    public static final int attrIdGroup6Slot2 = 2;
    public static final int attrIdGroup7Slot0 = 0;
    public static final int attrIdGroup7Slot1 = 1;
    public static final int attrIdGroup8Slot0 = 0;
    public static final int attrIdGroup9Slot0 = 0;
    public static final int attrIdGroup9Slot1 = 1;
    public static final int attrIdGroup10Slot0 = 0;
    public static final int attrIdGroup10Slot1 = 1;
    public static final int attrIdGroup10Slot2 = 2;
    public static final int attrIdGroup11Slot0 = 0;
    public static final int attrIdGroup12Slot0 = 0;
    public static final int attrIdGroup12Slot1 = 1;
    public static final int attrIdGroup12Slot2 = 2;
    public static final int attrIdGroup12Slot3 = 3;
    public static final int attrIdGroup12Slot4 = 4;
    public static final int attrIdGroup12Slot5 = 5;
    public static final int attrIdGroup12Slot6 = 6;
    public static final int attrIdGroup12Slot7 = 7;
    public static final int attrIdGroup12Slot8 = 8;
    public static final int attrIdGroup12Slot9 = 9;
    public static final int attrIdGroup12Slot10 = 10;
    public static final int attrIdGroup12Slot11 = 11;
    public static final int attrIdGroup12Slot12 = 12;
    public static final int attrIdGroup12Slot13 = 13;
    public static final int attrIdGroup12Slot14 = 14;
    public static final int attrIdGroup12Slot15 = 15;
    public static final int attrIdGroup12Slot16 = 16;
    /**
     * Slots 17 and 18 are skipped here. In styleableSetM those positions hold 2130969893 and
     * 2130969896, and they have no constant in this class.
     */
    public static final int attrIdGroup12Slot19 = 19;
    public static final int attrIdGroup12Slot20 = 20;
    public static final int attrIdGroup13Slot0 = 0;
    public static final int attrIdGroup13Slot1 = 1;
    public static final int attrIdGroup13Slot2 = 2;
    /**
     * Group 14 starts at slot 1 and also skips slot 5. In styleableSetO, index 0 holds 16843277
     * and index 5 holds 2130969390, and neither has a name here.
     */
    public static final int attrIdGroup14Slot1 = 1;
    public static final int attrIdGroup14Slot2 = 2;
    public static final int attrIdGroup14Slot3 = 3;
    public static final int attrIdGroup14Slot4 = 4;
    public static final int attrIdGroup14Slot6 = 6;
    public static final int attrIdGroup14Slot7 = 7;
    public static final int attrIdGroup14Slot8 = 8;
    public static final int attrIdGroup14Slot9 = 9;
    /**
     * Group 15 indexes styleableSetP, whose ten entries match slots 0 through 9.
     */
    public static final int attrIdGroup15Slot0 = 0;
    public static final int attrIdGroup15Slot1 = 1;
    public static final int attrIdGroup15Slot2 = 2;
    public static final int attrIdGroup15Slot3 = 3;
    public static final int attrIdGroup15Slot4 = 4;
    public static final int attrIdGroup15Slot5 = 5;
    public static final int attrIdGroup15Slot6 = 6;
    public static final int attrIdGroup15Slot7 = 7;
    public static final int attrIdGroup15Slot8 = 8;
    public static final int attrIdGroup15Slot9 = 9;
    public static final int attrIdGroup16Slot0 = 0;
    public static final int attrIdGroup16Slot1 = 1;
    /**
     * Groups 16 and 17 each have two slots, and each indexes its own array, styleableSetQ and
     * styleableSetR respectively, whose contents are equal.
     */
    public static final int attrIdGroup17Slot0 = 0;
    public static final int attrIdGroup17Slot1 = 1;
    public static final int attrIdGroup18Slot0 = 0;
    public static final int attrIdGroup18Slot1 = 1;
    public static final int attrIdGroup19Slot0 = 0;
    public static final int attrIdGroup19Slot1 = 1;
    public static final int attrIdGroup19Slot2 = 2;
    public static final int attrIdGroup20Slot0 = 0;
    public static final int attrIdGroup20Slot1 = 1;
    public static final int attrIdGroup20Slot2 = 2;
    public static final int attrIdGroup21Slot0 = 0;
    public static final int attrIdGroup21Slot1 = 1;
    public static final int attrIdGroup21Slot2 = 2;
    public static final int attrIdGroup22Slot0 = 0;
    /**
     * Groups 22, 23 and 28 each hold only slot 0, matching single-entry arrays (styleableSetW,
     * styleableSetX and styleableSetAC).
     */
    public static final int attrIdGroup23Slot0 = 0;
    public static final int attrIdGroup24Slot0 = 0;
    public static final int attrIdGroup24Slot1 = 1;
    public static final int attrIdGroup24Slot2 = 2;
    public static final int attrIdGroup24Slot3 = 3;
    public static final int attrIdGroup24Slot4 = 4;
    public static final int attrIdGroup24Slot5 = 5;
    public static final int attrIdGroup24Slot6 = 6;
    public static final int attrIdGroup24Slot7 = 7;
    public static final int attrIdGroup24Slot8 = 8;
    public static final int attrIdGroup24Slot9 = 9;
    public static final int attrIdGroup25Slot0 = 0;
    public static final int attrIdGroup25Slot1 = 1;
    public static final int attrIdGroup25Slot2 = 2;
    public static final int attrIdGroup25Slot3 = 3;
    public static final int attrIdGroup25Slot4 = 4;
    public static final int attrIdGroup25Slot5 = 5;
    public static final int attrIdGroup25Slot6 = 6;
    public static final int attrIdGroup25Slot7 = 7;
    /**
     * Group 26 indexes styleableSetAA and covers all 26 of its positions, 0 through 25.
     */
    public static final int attrIdGroup26Slot0 = 0;
    public static final int attrIdGroup26Slot1 = 1;
    public static final int attrIdGroup26Slot2 = 2;
    public static final int attrIdGroup26Slot3 = 3;
    public static final int attrIdGroup26Slot4 = 4;
    public static final int attrIdGroup26Slot5 = 5;
    public static final int attrIdGroup26Slot6 = 6;
    public static final int attrIdGroup26Slot7 = 7;
    public static final int attrIdGroup26Slot8 = 8;
    public static final int attrIdGroup26Slot9 = 9;
    public static final int attrIdGroup26Slot10 = 10;
    public static final int attrIdGroup26Slot11 = 11;
    public static final int attrIdGroup26Slot12 = 12;
    public static final int attrIdGroup26Slot13 = 13;
    public static final int attrIdGroup26Slot14 = 14;
    public static final int attrIdGroup26Slot15 = 15;
    public static final int attrIdGroup26Slot16 = 16;
    public static final int attrIdGroup26Slot17 = 17;
    public static final int attrIdGroup26Slot18 = 18;
    public static final int attrIdGroup26Slot19 = 19;
    public static final int attrIdGroup26Slot20 = 20;
    public static final int attrIdGroup26Slot21 = 21;
    public static final int attrIdGroup26Slot22 = 22;
    public static final int attrIdGroup26Slot23 = 23;
    public static final int attrIdGroup26Slot24 = 24;
    public static final int attrIdGroup26Slot25 = 25;
    public static final int attrIdGroup27Slot0 = 0;
    public static final int attrIdGroup27Slot1 = 1;
    public static final int attrIdGroup27Slot2 = 2;
    public static final int attrIdGroup27Slot3 = 3;
    public static final int attrIdGroup27Slot4 = 4;
    public static final int attrIdGroup27Slot5 = 5;
    public static final int attrIdGroup27Slot6 = 6;
    public static final int attrIdGroup27Slot7 = 7;
    public static final int attrIdGroup27Slot8 = 8;
    public static final int attrIdGroup27Slot9 = 9;
    public static final int attrIdGroup27Slot10 = 10;
    /**
     * Group 27 skips slots 11 and 13 and stops at 14. In styleableSetAB, index 11 is 16844165, 13
     * is 2130969008 and 15 is 2130970114, and none of them has a constant.
     */
    public static final int attrIdGroup27Slot12 = 12;
    public static final int attrIdGroup27Slot14 = 14;
    /**
     * Group 28 has one slot, matching the single entry of styleableSetAC.
     */
    public static final int attrIdGroup28Slot0 = 0;
    public static final int attrIdGroup29Slot0 = 0;
    public static final int attrIdGroup29Slot1 = 1;
    public static final int attrIdGroup29Slot2 = 2;
    public static final int attrIdGroup29Slot3 = 3;
    public static final int attrIdGroup29Slot4 = 4;
    public static final int attrIdGroup29Slot5 = 5;
    public static final int attrIdGroup29Slot6 = 6;
    public static final int attrIdGroup29Slot7 = 7;
    public static final int attrIdGroup29Slot8 = 8;
    public static final int attrIdGroup29Slot9 = 9;
    public static final int attrIdGroup29Slot10 = 10;
    public static final int attrIdGroup29Slot11 = 11;
    public static final int attrIdGroup29Slot12 = 12;
    public static final int attrIdGroup29Slot13 = 13;
    public static final int attrIdGroup29Slot14 = 14;
    public static final int attrIdGroup29Slot15 = 15;
    public static final int attrIdGroup29Slot16 = 16;
    public static final int attrIdGroup29Slot17 = 17;
    public static final int attrIdGroup29Slot18 = 18;
    public static final int attrIdGroup29Slot19 = 19;
    public static final int attrIdGroup29Slot20 = 20;
    public static final int attrIdGroup29Slot21 = 21;
    public static final int attrIdGroup29Slot22 = 22;
    public static final int attrIdGroup29Slot23 = 23;
    public static final int attrIdGroup29Slot24 = 24;
    public static final int attrIdGroup29Slot25 = 25;
    public static final int attrIdGroup29Slot26 = 26;
    public static final int attrIdGroup29Slot27 = 27;
    public static final int attrIdGroup29Slot28 = 28;
    public static final int attrIdGroup29Slot29 = 29;
    public static final int attrIdGroup29Slot30 = 30;
    public static final int attrIdGroup29Slot31 = 31;
    public static final int attrIdGroup29Slot32 = 32;
    public static final int attrIdGroup29Slot33 = 33;
    public static final int attrIdGroup29Slot34 = 34;
    public static final int attrIdGroup29Slot35 = 35;
    public static final int attrIdGroup29Slot36 = 36;
    public static final int attrIdGroup29Slot37 = 37;
    public static final int attrIdGroup29Slot38 = 38;
    public static final int attrIdGroup29Slot39 = 39;
    public static final int attrIdGroup29Slot40 = 40;
    public static final int attrIdGroup29Slot41 = 41;
    public static final int attrIdGroup29Slot42 = 42;
    public static final int attrIdGroup29Slot43 = 43;
    public static final int attrIdGroup29Slot44 = 44;
    public static final int attrIdGroup29Slot45 = 45;
    public static final int attrIdGroup29Slot46 = 46;
    public static final int attrIdGroup29Slot47 = 47;
    public static final int attrIdGroup29Slot48 = 48;
    public static final int attrIdGroup29Slot49 = 49;
    public static final int attrIdGroup29Slot50 = 50;
    public static final int attrIdGroup29Slot51 = 51;
    public static final int attrIdGroup29Slot52 = 52;
    public static final int attrIdGroup29Slot53 = 53;
    public static final int attrIdGroup29Slot54 = 54;
    /**
     * The run jumps from 54 to 57. In styleableSetAD, indices 55 and 56 hold 2130969893 and
     * 2130969896 and have no constant here.
     */
    public static final int attrIdGroup29Slot57 = 57;
    public static final int attrIdGroup29Slot58 = 58;
    public static final int attrIdGroup29Slot59 = 59;
    public static final int attrIdGroup29Slot60 = 60;
    public static final int attrIdGroup29Slot61 = 61;
    public static final int attrIdGroup29Slot62 = 62;
    public static final int attrIdGroup29Slot63 = 63;
    public static final int attrIdGroup29Slot64 = 64;
    /**
     * Group 30 is the last group and indexes the three entries of styleableSetAE.
     */
    public static final int attrIdGroup30Slot0 = 0;
    public static final int attrIdGroup30Slot1 = 1;
    public static final int attrIdGroup30Slot2 = 2;
    /**
     * The arrays run A through Z, then AA through AE, and group N uses the N-th of them in that
     * order. For example, group 0 uses styleableSetA, group 26 uses styleableSetAA and group 30
     * uses styleableSetAE. The final keyword fixes only the array reference. The elements are
     * shared by every reader, so writing into one changes it for all of them.
     */
    public static final int[] styleableSetA = new int[] {
        2130969262, 2130969263
    };
    public static final int[] styleableSetB = new int[] {
        2130968653, 2130968663, 2130968665, 2130969034, 2130969340, 2130969391, 2130970190
    };
    /**
     * Every array lists its values in ascending numeric order, with no repeats within an array.
     * Inserting an ID in the middle moves each later entry up by one. Every slot constant past
     * that point must then be raised by one to keep reaching the same value. For example, a new
     * value placed at index 3 here would push 2130968673 from 4 to 5.
     */
    public static final int[] styleableSetC = new int[] {
        16843039, 16843840, 2130968661, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
        2130968678, 2130968679, 2130968680, 2130969014, 2130969402, 2130969404, 2130969405, 2130969408,
        2130969893, 2130969896
    };
    /**
     * The same value can sit at different positions in different arrays, so a slot is meaningful
     * only with its own group's array. For example, 2130969893 is index 16 in styleableSetC, 37
     * here, 17 in styleableSetM, 0 in styleableSetS and 55 in styleableSetAD.
     */
    public static final int[] styleableSetD = new int[] {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968725, 2130968726,
        2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738,
        2130968739, 2130968740, 2130968741, 2130968742, 2130968747, 2130968748, 2130968749, 2130968751,
        2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968944,
        2130969025, 2130969037, 2130969041, 2130969870, 2130969893, 2130969896, 2130969903, 2130970111,
        2130970115
    };
    public static final int[] styleableSetE = new int[] {
        2130968724, 2130968743, 2130968744, 2130968745, 2130969891, 2130969909, 2130969910
    };
    public static final int[] styleableSetF = new int[] {
        2130968758, 2130968761
    };
    public static final int[] styleableSetG = new int[] {
        2130968759, 2130969332, 2130969892
    };
    public static final int[] styleableSetH = new int[] {
        2130968670, 2130968671
    };
    public static final int[] styleableSetI = new int[] {
        2130968670
    };
    public static final int[] styleableSetJ = new int[] {
        2130969088, 2130969270
    };
    public static final int[] styleableSetK = new int[] {
        16843017, 16843264, 2130969011
    };
    public static final int[] styleableSetL = new int[] {
        16843296
    };
    /**
     * Has 21 entries, indices 0 through 20, which group 12 reaches apart from 17 and 18.
     */
    public static final int[] styleableSetM = new int[] {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968835,
        2130968932, 2130969036, 2130969038, 2130969039, 2130969040, 2130969042, 2130969043, 2130969870,
        2130969893, 2130969896, 2130969993, 2130969994
    };
    public static final int[] styleableSetN = new int[] {
        2130968723, 2130969891, 2130969910
    };
    /**
     * Has ten entries. Group 14's constants cover indices 1 to 4 and 6 to 9 of it.
     */
    public static final int[] styleableSetO = new int[] {
        16843277, 2130968891, 2130968892, 2130968893, 2130968894, 2130969390, 2130969860, 2130970241,
        2130970242, 2130970243
    };
    public static final int[] styleableSetP = new int[] {
        16843191, 16843192, 16843193, 16843194, 2130969072, 2130969081, 2130969082, 2130969089,
        2130969090, 2130969094
    };
    /**
     * Has the same two values as styleableSetR but is a separate array object. The two compare
     * unequal with == and equal with java.util.Arrays.equals, and a write to one leaves the other
     * unchanged.
     */
    public static final int[] styleableSetQ = new int[] {
        2130968711, 2130970188
    };
    /**
     * Indexed by group 17. Group 16 holds the same slot numbers but reads styleableSetQ.
     */
    public static final int[] styleableSetR = new int[] {
        2130968711, 2130970188
    };
    /**
     * Both values also appear in styleableSetC, styleableSetD, styleableSetM and styleableSetAD,
     * at other positions. Slot 0 of group 18 therefore means index 0 of this array only.
     */
    public static final int[] styleableSetS = new int[] {
        2130969893, 2130969896
    };
    public static final int[] styleableSetT = new int[] {
        16843958, 16844159, 2130969269
    };
    public static final int[] styleableSetU = new int[] {
        16842804, 16844159, 2130969269
    };
    public static final int[] styleableSetV = new int[] {
        2130969384, 2130970001, 2130970147
    };
    public static final int[] styleableSetW = new int[] {
        2130969332
    };
    public static final int[] styleableSetX = new int[] {
        2130968677
    };
    /**
     * Ten entries, matched one to one by group 24's slots 0 through 9.
     */
    public static final int[] styleableSetY = new int[] {
        2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968836, 2130968837, 2130968838,
        2130968839, 2130968840
    };
    public static final int[] styleableSetZ = new int[] {
        16843039, 2130968626, 2130968638, 2130968658, 2130968661, 2130968662, 2130968932, 2130969338
    };
    /**
     * Values climb by one from 2130970031, except that 2130970054 is absent. From index 23 on, a
     * position cannot be worked out as value minus 2130970031: 2130970055 sits at 23, not 24. The
     * 26 entries match group 26's slots 0 through 25.
     */
    public static final int[] styleableSetAA = new int[] {
        2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038,
        2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046,
        2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970055,
        2130970056, 2130970057
    };
    /**
     * Has 16 entries, indices 0 through 15. Group 27 names all of them except indices 11, 13 and
     * 15.
     */
    public static final int[] styleableSetAB = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130968999, 2130969008, 2130970086, 2130970114
    };
    public static final int[] styleableSetAC = new int[] {
        2130970112
    };
    /**
     * The largest array, with 65 entries at indices 0 through 64, indexed by group 29.
     */
    public static final int[] styleableSetAD = new int[] {
        16842766, 16842906, 16843039, 16843071, 16843088, 2130968687, 2130968688, 2130968689, 2130968690,
        2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968841,
        2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968936, 2130968937, 2130968938,
        2130968939, 2130968940, 2130968941, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
        2130968950, 2130968951, 2130968954, 2130969020, 2130969021, 2130969022, 2130969023, 2130969028,
        2130969029, 2130969030, 2130969031, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416,
        2130969425, 2130969426, 2130969427, 2130969433, 2130969434, 2130969435, 2130969893, 2130969896,
        2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130970022, 2130970023, 2130970024
    };
    /**
     * The last array, with three entries indexed by group 30's slots 0 through 2.
     */
    public static final int[] styleableSetAE = new int[] {
        16842804, 2130968942, 2130968943
    };
}
