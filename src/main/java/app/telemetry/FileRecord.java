package app.telemetry;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;

import app.context.AppContextHolder;

/**
 * A config file of the batch or file-list answer, as table "f" keeps it: id is its content's MD5 (and digest
 * with it), extra the hash of a property file's values, flags bit 1 asks for a preload, status 64 once it is in
 * place and 128 when it failed.
 */
public final class FileRecord {
    public final String name;
    public final String fileName;
    public final String id;
    public final String key;
    public final String value;
    public final String digest;
    public final String extra;
    public final String url;
    public final int flags;
    public int status;
    public String fullName;
    public final long addedAt;
    public final long updatedAt;

    public FileRecord(MessageTable table, long addedAt) {
        this(table.getName(), table.getId(), table.getTitle(), table.getContent(), null, table.getUrl(), table.getFlag(),
                0, null, addedAt, table.getPublishTime());
    }

    public FileRecord(RecordTable2 table, long addedAt) {
        this(table.getName(), table.getTitle(), table.getAuthor(), table.getPath(), table.getSummary(), table.getLink(),
                table.getFlag(), 0, null, addedAt, table.getDuration());
    }

    public FileRecord(String name, String id, String key, String value, String extra, String url, int flags, int status,
                      String fullName, long addedAt, long updatedAt) {
        this.name = name;
        this.fileName = name;
        this.id = id;
        this.key = key;
        this.value = value;
        this.digest = id;
        this.extra = extra;
        this.url = url;
        this.flags = flags;
        this.status = status;
        this.fullName = fullName;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
    }

    static FileRecord from(Cursor c) {
        return new FileRecord(c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(6), c.getString(7),
                c.getInt(8), c.getInt(9), c.getString(10), c.getLong(11), c.getLong(12));
    }

    /** Where the file is kept: the app's files folder, under its name. */
    public File getFile() {
        return new File(FileHelper.filesDir(AppContextHolder.getContext()), name);
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("f_n", fileName);
        values.put("n", name);
        values.put("id", id);
        values.put("k", key);
        values.put("v", value);
        values.put("dg", digest);
        values.put("ex", extra);
        values.put("u", url);
        values.put("fl", flags);
        values.put("st", status);
        values.put("fp", fullName);
        values.put("at", addedAt);
        values.put("ut", updatedAt);
        return values;
    }
}
