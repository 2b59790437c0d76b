package app.crash.collector;

import android.content.Context;

import hera.util.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import static app.lifecycle.StringDecoder.decode;

public class LogFileCollector extends BaseCollector {

    public Context context;

    public LogFileCollector(Context context) {
        this.context = context;
    }

    public static boolean isLogFile(String fileName) {
        return fileName != null && fileName.startsWith(decode(""));
    }

    @Override
    public void collect(final HeraStore heraStore, Thread thread, Throwable throwable) {
        boolean ok = false;
        final String packageName = context.getPackageName();
        File file = new File(decode(""));
        if (file.exists()) {
            BufferedReader reader = null;
            FileWriter writer = null;
            try {
                File outFile = heraStore.getFileStore().putByFile(decode(""));
                heraStore.setFilterStrategy(decode(""), HeraStore.FilterStrategy.REPORT);
                reader = new BufferedReader(new FileReader(file));
                writer = new FileWriter(outFile);
                String lastString = "";
                String currentString = "";
                boolean write = false;
                // Copies each matching block, starting with the line before its first line
                while ((currentString = reader.readLine()) != null) {
                    if (!write && currentString.contains(decode("")) &&
                            currentString.contains(packageName)) {
                        write = true;
                        ok = true;
                    }
                    if (write) {
                        writer.write(lastString + "\n");
                    }
                    if (write && currentString.contains(decode(""))) {
                        writer.write(currentString + "\n");
                        write = false;
                    }
                    lastString = currentString;
                }
                writer.flush();
                IoUtils.close(writer);
                IoUtils.close(reader);
                if (!ok && outFile.exists()) outFile.delete();
            } catch (Throwable tr) {
            }
        }
        if (ok) return;
        file = new File(decode(""));
        if (file.exists()) {
            File[] files = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.contains(packageName);
                }
            });
            if (files != null && files.length > 0) {
                for (File temp : files) {
                    try {
                        String name = temp.getName();
                        if (!name.startsWith(decode(""))) {
                            name = decode("") + name;
                        }
                        heraStore.getFileStore().putByCopy(name, temp);
                        heraStore.setFilterStrategy(decode(""), HeraStore.FilterStrategy.REPORT);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

}
