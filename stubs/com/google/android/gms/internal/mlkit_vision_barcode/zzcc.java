/*
 * Stand-in for ML Kit's immutable list of logged values (obfuscated, not served under this name).
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.AbstractList;

public final class zzcc extends AbstractList<Object> {
    private final Object[] items;

    public zzcc(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
