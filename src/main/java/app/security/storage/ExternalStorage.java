package app.security.storage;

import android.os.Environment;

/** Whether shared external storage is there to read and write. */
public final class ExternalStorage {
    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
