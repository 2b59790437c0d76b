package org.hera.crash;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the "Hera" crash SDK's report store type (not served): the values and files of one
 * crash report, and which entries are left out when the same one was already reported.
 */
public interface HeraStore {

    enum FilterStrategy {REPORT, STACK, BOTH, ANY}

    interface FileStore {
        void putByCopy(String path, File file) throws IOException;

        File putByFile(String path);

        FileOutputStream putByStream(String path) throws FileNotFoundException;
    }

    interface MemoryStore {
        byte[] getFile(String key);

        String getValue(String name);

        void putFile(String name, byte[] data);

        void putFile(String key, File file) throws FileNotFoundException;

        void putFile(String key, InputStream inputStream);

        void putFile(String key, String str);

        void putValue(String key, String value);
    }

    FileStore getFileStore();

    MemoryStore getMemoryStore();

    void setFilterStrategy(String namePattern, FilterStrategy strategy);
}
