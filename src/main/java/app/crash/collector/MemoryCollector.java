package app.crash.collector;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.IOException;

import static app.lifecycle.StringDecoder.decode;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

public class MemoryCollector extends BaseCollector {

    private static final long SIZE_100MB = 100 * 1024 * 1024;

    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = decode("");
            size /= 1024;
            if (size >= 1024) {
                suffix = decode("");
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    public static boolean isDumpName(String fileName) {
        return decode("").equals(fileName);
    }

    @SuppressWarnings("deprecation")
    public static long availableDataBytes() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } else {
            return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        }
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable t) {
        Runtime runtime = Runtime.getRuntime();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();

        store.getMemoryStore().putValue(decode(""), formatSize(usedMemory));
        store.getMemoryStore().putValue(decode(""), formatSize(maxMemory));

        try {
            long availableDataBytes = availableDataBytes();
            boolean memoryNotEnoughCrash = t instanceof OutOfMemoryError && availableDataBytes > usedMemory + SIZE_100MB;
            if (memoryNotEnoughCrash) {
                String dumpFile = store.getFileStore().putByFile(decode("")).getAbsolutePath();
                Debug.dumpHprofData(dumpFile);
                store.setFilterStrategy(decode(""), HeraStore.FilterStrategy.STACK);
            }
        } catch (IOException ignore) {
        }
    }
}
