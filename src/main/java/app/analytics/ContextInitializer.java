package app.analytics;

import android.content.Context;
import android.net.Uri;

import com.syrenor.downloadlibrary.u;

import java.io.File;

/** Picks the file a download is saved to: the hinted file (the caller has named it from the URL when it had none). */
public class ContextInitializer {
    public static String createTask(Context context, String url, String hint, String contentDisposition, String contentLocation,
                                    String mimeType, int destination, long contentLength, ProgressNotifier notifier) throws u {
        File file = new File(Uri.parse(hint).getPath());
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
