/*
 * Holds a seven-slot int table filled once at class load, with each slot given a distinct value
 * from 1 to 7.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class EnumOrdinalMap {
    public static final int[] ORDINAL_MAP;

    static {
        GeneratedMessageLite.MethodToInvoke.values();
        // By index 0 to 6 the finished table reads 6, 7, 3, 1, 2, 4, 5; for example index 3 maps
        // to 1 and index 1 to 7.
        int[] ordinals = new int[7];
        ORDINAL_MAP = ordinals;
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
