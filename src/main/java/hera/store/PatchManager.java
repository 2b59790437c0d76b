package hera.store;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.crash2.BytePair;
import app.crash2.CrashFileUtils;
import app.crash2.ReportFactory;
import app.patch.PatchInfo;

import app.lifecycle.StringDecoder;

import hera.util.IoUtils;

import app.crash.collector.CrashFileCollector;
import app.crash.collector.CrashInfoCollector;
import app.crash.collector.LogFileCollector;
import app.crash.collector.SystemLogCollector;

public class PatchManager {
    public static int maxFileCount = 10;
    public static long maxAgeMillis = 432000000L;
    public static Comparator<File> fileOrder = new Comparator<File>() {
        @Override
        public int compare(File o1, File o2) {
            return Long.compare(PatchManager.parseTimestamp(IoUtils.timestampOf(o1.getName())), PatchManager.parseTimestamp(IoUtils.timestampOf(o2.getName())));
        }
    };

    public static long parseTimestamp(String ts) {
        if (ts == null || ts.length() < 5) {
            return 0L;
        }
        long timestamp = 0L;
        try {
            int dotIndex = ts.lastIndexOf('_');
            boolean isSubSep = ts.endsWith(StringDecoder.decode(""));
            String numStr;
            if (isSubSep) {
                numStr = ts.substring(dotIndex + 1, ts.length() - 4);
            } else {
                numStr = ts.substring(dotIndex + 1);
            }
            timestamp = Long.parseLong(numStr);
        } catch (NumberFormatException e) {
        } catch (IndexOutOfBoundsException e2) {
        }
        return timestamp;
    }

    // Turns each stored native crash file into a report archive
    public static Iterator<BytePair> createIterator(final Context context, final PatchInfo patchInfo) {
        final List<File> files = listNativeArchives(context);
        return new Iterator<BytePair>() {
            Iterator<File> fileIterator = files.iterator();
            File currentFile;
            CrashInfoCollector crashInfoCollector = new CrashInfoCollector(context, new CrashInfoCollector.CrashInfoSource() {
                @Override
                public String getChannelId() {
                    return patchInfo.extra;
                }

                @Override
                public String getTimestamp() {
                    String fname = currentFile.getName();
                    int dotIndex = fname.lastIndexOf(StringDecoder.decode(""));
                    return dotIndex > 0 ? fname.substring(0, dotIndex) : fname;
                }

                @Override
                public String getProcessName() {
                    return IoUtils.processName();
                }

                public String getChannel() {
                    return patchInfo.channel;
                }

                public String getVersionName() {
                    return patchInfo.versionName;
                }
            });
            CrashFileCollector crashFileCollector = new CrashFileCollector();
            LogFileCollector logFileCollector = new LogFileCollector(context);
            SystemLogCollector systemLogCollector = new SystemLogCollector();

            @Override
            public boolean hasNext() {
                return this.fileIterator.hasNext();
            }

            @Override
            public BytePair next() {
                return readNext();
            }

            @Override
            public void remove() {
                this.currentFile.delete();
            }

            public BytePair readNext() {
                this.currentFile = this.fileIterator.next();
                return readFile(this.currentFile);
            }

            private BytePair readFile(File file) {
                final String nativeCrashInfo = IoUtils.readText(file);
                if (nativeCrashInfo == null || nativeCrashInfo.length() == 0) {
                    return null;
                }
                CrashReportStore crashStore = ReportFactory.create(context, null);
                Throwable nativeCrash = new Throwable() {
                    @Override
                    public void printStackTrace(PrintWriter s) {
                        s.write(nativeCrashInfo);
                        s.write(StringDecoder.decode(""));
                    }
                };
                try {
                    this.crashInfoCollector.collect(crashStore, null, nativeCrash);
                } catch (Throwable th) {
                }
                try {
                    this.crashFileCollector.collect(crashStore, null, nativeCrash);
                } catch (Throwable th2) {
                }
                try {
                    this.logFileCollector.collect(crashStore, null, nativeCrash);
                } catch (Throwable th3) {
                }
                try {
                    this.systemLogCollector.collect(crashStore, null, nativeCrash);
                } catch (Throwable th4) {
                }
                try {
                    return crashStore.buildArchive(context);
                } catch (Throwable th5) {
                    return null;
                }
            }
        };
    }

    public static void clearStoredFiles(Context context) {
        for (File file : listOtherFiles(context)) {
            try {
                // deleteFile declares no IOException; this keeps the catch below legal
                if (false) {
                    throw (IOException) null;
                }
                IoUtils.deleteFile(file);
            } catch (IOException e) {
            }
        }
        File crashFile = CrashFileUtils.getOrCreateDir(context, false);
        if (crashFile.exists()) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                IoUtils.deleteFile(crashFile);
            } catch (IOException | IllegalArgumentException e2) {
            }
        }
    }

    public static void writeArchive(Context context, CrashReportStore store, File file) {
        if (store == null) {
            return;
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            IoUtils.writeBytes(store.buildArchive(context).bytes, file);
        } catch (IOException e) {
        }
    }

    public static void removeExpiredArchives(Context context) {
        List<File> files = listArchives(context);
        long expiry = System.currentTimeMillis() - maxAgeMillis;
        for (File file : files) {
            long ts = parseTimestamp(IoUtils.timestampOf(file.getName()));
            if (ts < expiry) {
                file.delete();
            }
        }
        List<File> files2 = listArchives(context);
        int overflow = (files2.size() + 1) - maxFileCount;
        for (int i = 0; i < overflow; i++) {
            files2.get(i).delete();
        }
    }

    @NonNull
    public static List<File> listArchives(Context context) {
        List<File> result = new ArrayList<>();
        File[] files = CrashFileUtils.getCrashDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(StringDecoder.decode(""))) {
                    result.add(f);
                }
            }
        }
        Collections.sort(result, fileOrder);
        return result;
    }

    public static List<File> listOtherFiles(Context context) {
        List<File> result = new ArrayList<>();
        File[] files = CrashFileUtils.getCrashDir(context).listFiles();
        if (files != null) {
            for (File f : files) {
                if (!f.isFile() || !f.getName().endsWith(StringDecoder.decode(""))) {
                    result.add(f);
                }
            }
        }
        return result;
    }

    public static void removeExpiredNativeArchives(Context context) {
        List<File> files = listNativeArchives(context);
        long expiry = System.currentTimeMillis() - maxAgeMillis;
        for (File file : files) {
            try {
                if (Long.parseLong(IoUtils.timestampOf(file.getName())) * 1000 < expiry) {
                    file.delete();
                }
            } catch (NumberFormatException e) {
                file.delete();
            }
        }
        List<File> files2 = listNativeArchives(context);
        int overflow = (files2.size() + 1) - maxFileCount;
        for (int i = 0; i < overflow; i++) {
            files2.get(i).delete();
        }
    }

    public static List<File> listNativeArchives(Context context) {
        List<File> result = new ArrayList<>();
        File nativeDir = CrashFileUtils.getNativeDir(context);
        if (nativeDir.exists() && nativeDir.isDirectory()) {
            File[] files = nativeDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile() && f.getName().endsWith(StringDecoder.decode(""))) {
                        result.add(f);
                    }
                }
            }
        }
        Collections.sort(result, fileOrder);
        return result;
    }
}
