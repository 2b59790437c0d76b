package app.security.storage;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the security SDK's shared config: the copy cached in a system property, else the file
 * .SystemConfig/name on external storage (the same places its writer clears).
 */
public final class SystemConfigStore {
    public static String read(String name) {
        String value = System.getProperty(name);
        if (value != null && value.length() > 0 || !ExternalStorage.isAvailable()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            return new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
