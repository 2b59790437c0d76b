/*
 * Exposes the libcore.io.Memory class through a static getter, next to a constant VALUE of 0.
 */
package app.scan.proto;

import libcore.io.Memory;

public final class MemoryHelper {
    public static final int VALUE;

    public static Class getMemoryClass() {
        return Memory.class;
    }

    static {
        VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
