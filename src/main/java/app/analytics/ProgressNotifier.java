package app.analytics;

import com.syrenor.downloadlibrary.u;

import java.io.File;

/** Checks, before bytes are written to a download's file, that its storage has room for them. */
public class ProgressNotifier {
    public void onStart(int destination, String path, long bytes) throws u {
        File dir = new File(path).getAbsoluteFile().getParentFile();
        if (dir != null && dir.exists() && dir.getUsableSpace() < bytes) {
            throw new u(498, dir.getPath());
        }
    }

    // A write failed: check the room again before the one retry.
    public void onRetry(int destination, String path, long bytes) throws u {
        onStart(destination, path, bytes);
    }
}
