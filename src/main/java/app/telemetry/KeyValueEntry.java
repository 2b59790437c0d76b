package app.telemetry;

import android.content.ContentValues;

import java.nio.charset.StandardCharsets;

/** A config value of a module, as table "a" keeps it. */
public final class KeyValueEntry {
    public static final Codec codec = new Codec();

    public final String key;
    public final String value;
    public final String moduleName;
    public final long time;

    public KeyValueEntry(StringIntTable item, String moduleName, long time) {
        this.key = item.getKey();
        this.value = item.getValue();
        this.moduleName = moduleName;
        this.time = time;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", codec.encode(value));
        values.put("m_n", ModuleState.codec.encode(moduleName));
        values.put("ut", time);
        return values;
    }

    /** Values are stored as their UTF-8 bytes. */
    public static final class Codec {
        public byte[] encode(String value) {
            return value != null ? value.getBytes(StandardCharsets.UTF_8) : new byte[0];
        }

        public String decode(byte[] bytes) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
