/*
 * Stands in for the maker's common library's storage lister (not served), called members only: the device's
 * storage volumes, the primary (built-in, emulated) one as INTERNAL and each removable one as EXTERNAL, with the
 * folder each is mounted at.
 */
package org.interlaken.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageDeviceUtils {
    public static class StorageInfo {
        public enum StorageType {INTERNAL, EXTERNAL}

        public StorageType ¢;
        public String ¤;

        StorageInfo(StorageType type, String path) {
            this.¢ = type;
            this.¤ = path;
        }
    }

    public static List<StorageInfo> ¢(Context context) {
        List<StorageInfo> list = new ArrayList<>();
        list.add(new StorageInfo(StorageInfo.StorageType.INTERNAL, Environment.getExternalStorageDirectory().getAbsolutePath()));
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null) {
                String path = dirs[i].getAbsolutePath();
                int app = path.indexOf("/Android/data/");
                list.add(new StorageInfo(StorageInfo.StorageType.EXTERNAL, app > 0 ? path.substring(0, app) : path));
            }
        }
        return list;
    }
}
