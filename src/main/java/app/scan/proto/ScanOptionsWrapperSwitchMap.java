/*
 * Translates MethodToInvoke ordinals into case numbers through a table built once in the static
 * initializer.
 */
package app.scan.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ScanOptionsWrapperSwitchMap {
    // Maps method ordinals to switch cases; entries missing at runtime are skipped.
    public static final int[] SWITCH_TABLE;

    static {
        // The values() call makes sure the enum class is loaded before the slots are set.
        GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots cover ordinals 0 to 6; ordinal 2, for instance, receives 3.
        SWITCH_TABLE = new int[7];
        try {
            SWITCH_TABLE[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_TABLE[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_TABLE[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_TABLE[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_TABLE[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_TABLE[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_TABLE[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
