package app.crash.collector;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import app.lifecycle.StringDecoder;

public class StorageInfoCollector extends BaseCollector {

	@Override
	public void collect(HeraStore store, Thread t, Throwable e) {
		HeraStore.MemoryStore memoryStore = store.getMemoryStore();

		String dataAvailSpace = getDataAvailableSpace();
		memoryStore.putValue(StringDecoder.decode(""), dataAvailSpace);
		String dataTotalSpace = getDataTotalSpace();
		memoryStore.putValue(StringDecoder.decode(""), dataTotalSpace);

		String extAvailSpace = getExternalAvailableSpace();
		memoryStore.putValue(StringDecoder.decode(""), extAvailSpace);
		String extTotalSpace = getExternalTotalSpace();
		memoryStore.putValue(StringDecoder.decode(""), extTotalSpace);
	}

	public static String formatSize(long n) {
		String unit = null;
		if (n >= 1024) {
			unit = StringDecoder.decode("");
			n = n / 1024;
			if (n >= 1024) {
				unit = StringDecoder.decode("");
				n = n / 1024;
			}
		}
		final StringBuilder s = new StringBuilder(Long.toString(n));
		if (unit != null) {
			s.append(unit);
		}
		return s.toString();
	}

	@SuppressWarnings("deprecation")
	public static String getDataAvailableSpace() {
		final StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
		long size = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();	
		long blocksAvailable = Build.VERSION.SDK_INT >= 18 ? fs.getAvailableBlocksLong() : fs.getAvailableBlocks();
		final long availSize = blocksAvailable * size;
		return formatSize(availSize);
	}

	@SuppressWarnings("deprecation")
	public static String getDataTotalSpace() {
		final StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
		long size = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
		long blocksTotal = Build.VERSION.SDK_INT >= 18 ? fs.getBlockCountLong() : fs.getBlockCount();
		final long totalSize = blocksTotal* size;
		return formatSize(totalSize);
	}

	@SuppressWarnings("deprecation")
	public static String getExternalAvailableSpace() {
		if (!isExternalStorageMounted()) {
			return null;
		}
		final File path = Environment.getExternalStorageDirectory();
		final StatFs fs = new StatFs(path.getPath());
		long size = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
		long blocksAvailable = Build.VERSION.SDK_INT >= 18 ? fs.getAvailableBlocksLong() : fs.getAvailableBlocks();
		final long availSize = blocksAvailable * size;
		return formatSize(availSize);
	}

	@SuppressWarnings("deprecation")
	public static String getExternalTotalSpace() {
		if (!isExternalStorageMounted()) {
			return null;
		}
		final File path = Environment.getExternalStorageDirectory();
		final StatFs fs = new StatFs(path.getPath());
		long size = Build.VERSION.SDK_INT >= 18 ? fs.getBlockSizeLong() : fs.getBlockSize();
		long blocksTotal = Build.VERSION.SDK_INT >= 18 ? fs.getBlockCountLong() : fs.getBlockCount();
		final long totalSize =  blocksTotal * size;
		return formatSize(totalSize);
	}

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(StringDecoder.decode(""));
	}
}
