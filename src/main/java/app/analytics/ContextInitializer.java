package app.analytics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.syrenor.downloadlibrary.u;

import java.io.File;

/** Picks the file a download is saved to: the hinted file, or a file named from the URL in the download folder. */
public class ContextInitializer {
    public static String createTask(Context context, String url, String hint, String contentDisposition, String contentLocation,
                                    String mimeType, int destination, long contentLength, ProgressNotifier notifier) throws u {
        File file = !TextUtils.isEmpty(hint) ? new File(Uri.parse(hint).getPath())
                : new File(FileUtils.getDownloadDirectory(context), StoragePathUtils.generateFileName(url, contentDisposition, mimeType));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new u(492, dir.getPath());
        }
        notifier.onStart(destination, file.getPath(), Math.max(contentLength, 0));
        // A name already taken gets a number before its extension.
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, dot > 0 ? name.substring(0, dot) + "-" + i + name.substring(dot) : name + "-" + i);
        }
        return file.getPath();
    }
}
