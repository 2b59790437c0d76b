package app.telemetry;

import java.nio.ByteBuffer;

import codec.binary.table.TableBase;

/**
 * Read-only view over one table in a buffer. Rebinding it with init lets one object be reused.
 */
public final class RecordTable extends TableBase {

    public final String getStringField4() {
        // offset returns 0 for an absent field. Otherwise the field sits at that distance from the
        // table start, so adding position gives its index in buffer.
        int idx = offset(4);
        boolean valid = idx != 0;

        // A missing string field reads as null.
        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }

    /**
     * Rebinds this view without allocating, and returns this so calls can be chained.
     */
    public final RecordTable init(int pos, ByteBuffer buf) {
        this.position = pos;
        this.buffer = buf;
        return this;
    }


    public final int getIntField6() {
        int i6 = offset(6);
        // An absent int reads as 0, which cannot be told apart from a stored 0.
        if (i6 == 0) return 0;
        return buffer.getInt(i6 + position);
    }


    /**
     * Each accessor reads the slot in its name. Slots step by 2, from 4 to 40.
     */
    public final String getStringField8() {
        int idx = offset(8);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField10() {
        int idx = offset(10);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField12() {
        int idx = offset(12);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final int getIntField14() {
        int i14 = offset(14);
        if (i14 == 0) return 0;
        return buffer.getInt(i14 + position);
    }


    public final String getStringField16() {
        int idx = offset(16);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField18() {
        int idx = offset(18);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField20() {
        int idx = offset(20);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField22() {
        int idx = offset(22);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField24() {
        int idx = offset(24);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField26() {
        int idx = offset(26);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField28() {
        int idx = offset(28);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField30() {
        int idx = offset(30);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField32() {
        int idx = offset(32);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField34() {
        int idx = offset(34);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField36() {
        int idx = offset(36);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final String getStringField38() {
        int idx = offset(38);
        boolean valid = idx != 0;

        if (!valid) return null;

        String text = readString(idx + position);
        return text;
    }


    public final int getIntField40() {
        int f40 = offset(40);
        if (f40 == 0) {
            return 0;
        }

        return buffer.getInt(f40 + position);
    }
}
