package app.analytics;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {
    // The app's download folder on its external storage, or in its files when there is none.
    public static String getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return (dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS)).getPath();
    }
}
