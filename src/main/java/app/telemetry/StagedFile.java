/*
 * Pairs a file record with a temporary file in the same directory as its final file, named after
 * the record plus the creation millisecond, e.g. "cfg.12345".
 */
package app.telemetry;

import java.io.File;

public final class StagedFile {
    public final FileRecord record;
    public final File file;

    public StagedFile(FileRecord fileRecord) {
        record = fileRecord;

        String name = fileRecord.name;

        long stamp = System.currentTimeMillis();
        String dest = name + "." + stamp;
        FileRecord entry = record;
        File target = entry.getFile();
        File parent = target.getParentFile();
        file = new File(parent, dest);
    }
}
