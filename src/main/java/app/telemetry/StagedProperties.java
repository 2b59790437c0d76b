/*
 * Holds the Properties to save for a file record plus a temporary file beside the record's final
 * file, named record name + "." + current millis; PropertiesWriter writes into it and renames it
 * into place.
 */
package app.telemetry;

import java.io.File;
import java.util.Properties;

public final class StagedProperties {
    public final FileRecord record;
    public final Properties properties;
    public final File file;

    public StagedProperties(FileRecord fileRecord, Properties props) {
        record = fileRecord;
        properties = props;

        String name = fileRecord.name;

        long stamp = System.currentTimeMillis();
        String dest = name + "." + stamp;
        FileRecord entry = record;
        File target = entry.getFile();
        File parent = target.getParentFile();
        file = new File(parent, dest);
    }
}
