/*
 * Read-only FlatBuffers accessor over a table with 19 field slots: strings in most slots and ints
 * in slots 1, 5 and 18. Each getter looks up its vtable entry, and the number in the getter's name
 * is that entry's offset, which equals 4 + 2 × slot. An absent field gives null for strings and 0
 * for ints. init must point the object at a table before any getter is used.
 */
package app.telemetry;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class RecordTable extends Table {

    /**
     * Offset 4 is slot 0; __offset returns 0 when the vtable has no entry, so a missing string is
     * null rather than empty.
     */
    public final String getStringField4() {
        int idx = __offset(4);
        boolean valid = idx != 0;

        if (!valid) return null;

        // The field holds a relative offset; __string follows it from idx + bb_pos and decodes the
        // UTF-8 text there.
        String text = __string(idx + bb_pos);
        return text;
    }

    /**
     * Repoints this object at another table: pos is the table start inside buf, and returning this
     * lets the call be chained or the object reused.
     */
    public final RecordTable init(int pos, ByteBuffer buf) {
        this.__reset(pos, buf);
        return this;
    }


    /**
     * Slot 1; an absent int reads as 0, the FlatBuffers default, so a stored 0 and a missing field
     * look the same.
     */
    public final int getIntField6() {
        int i6 = __offset(6);
        if (i6 == 0) return 0;
        return bb.getInt(i6 + bb_pos);
    }


    public final String getStringField8() {
        int idx = __offset(8);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField10() {
        int idx = __offset(10);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField12() {
        int idx = __offset(12);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    /**
     * Slot 5, read the same way; for example entry offset 14 gives (14 − 4) / 2 = 5.
     */
    public final int getIntField14() {
        int i14 = __offset(14);
        if (i14 == 0) return 0;
        return bb.getInt(i14 + bb_pos);
    }


    public final String getStringField16() {
        int idx = __offset(16);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField18() {
        int idx = __offset(18);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField20() {
        int idx = __offset(20);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField22() {
        int idx = __offset(22);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField24() {
        int idx = __offset(24);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField26() {
        int idx = __offset(26);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField28() {
        int idx = __offset(28);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField30() {
        int idx = __offset(30);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField32() {
        int idx = __offset(32);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField34() {
        int idx = __offset(34);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField36() {
        int idx = __offset(36);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    public final String getStringField38() {
        int idx = __offset(38);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = __string(idx + bb_pos);
        return text;
    }


    /**
     * Slot 18, the last one this accessor reads; a table written with fewer slots has a shorter
     * vtable, so __offset returns 0 here.
     */
    public final int getIntField40() {
        int f40 = __offset(40);
        if (f40 == 0) {
            return 0;
        }

        return bb.getInt(f40 + bb_pos);
    }
}
