package app.util;

import java.io.File;

/** Paths of the log files. */
public final class LogPaths {
    public static String join(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
