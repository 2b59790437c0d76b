package app.crash.collector;

import android.content.Context;

import hera.f.a;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

import static app.lifecycle.StringDecoder.value;

public class LogFileCollector extends BaseCollector {

    public Context context;

    public LogFileCollector(Context context) {
        this.context = context;
    }

    public static boolean isLogFile(String fileName) {
        return fileName != null && fileName.startsWith(value(""));
    }

    @Override
    public void ¢(final HeraStore heraStore, Thread thread, Throwable throwable) {
        boolean ok = false;
        final String packageName = context.getPackageName();
        File file = new File(value(""));
        if (file.exists()) {
            BufferedReader reader = null;
            FileWriter writer = null;
            try {
                File outFile = heraStore.getFileStore().putByFile(value(""));
                heraStore.setFilterStrategy(value(""), HeraStore.FilterStrategy.REPORT);
                reader = new BufferedReader(new FileReader(file));
                writer = new FileWriter(outFile);
                String lastString = "";
                String currentString = "";
                boolean write = false;
                // Copies each matching block, starting with the line before its first line
                while ((currentString = reader.readLine()) != null) {
                    if (!write && currentString.contains(value("")) &&
                            currentString.contains(packageName)) {
                        write = true;
                        ok = true;
                    }
                    if (write) {
                        writer.write(lastString + "\n");
                    }
                    if (write && currentString.contains(value(""))) {
                        writer.write(currentString + "\n");
                        write = false;
                    }
                    lastString = currentString;
                }
                writer.flush();
                a.¢(writer);
                a.¢(reader);
                if (!ok && outFile.exists()) outFile.delete();
            } catch (Throwable tr) {
            }
        }
        if (ok) return;
        file = new File(value(""));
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
                        if (!name.startsWith(value(""))) {
                            name = value("") + name;
                        }
                        heraStore.getFileStore().putByCopy(name, temp);
                        heraStore.setFilterStrategy(value(""), HeraStore.FilterStrategy.REPORT);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

}
