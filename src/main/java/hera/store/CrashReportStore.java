package hera.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.hera.crash.HeraStore;

import app.lifecycle.StringDecoder;

import app.crash2.BytePair;

import app.crash.collector.LogFileCollector;
import app.crash.collector.MemoryCollector;

import base.io.stream.util.StreamUtils;

import hera.util.IoUtils;

/**
 * Implementation class that link Hera report storage logics with {@link HeraStore} interface.
 */
public class CrashReportStore implements Parcelable, HeraStore {

    public final MemoryStoreImpl memoryStore;
    public final FileStoreImpl fileStore;
    public final File directory;
    @Nullable
    public final Throwable crash;

    public Map<String, String> pendingValues = new HashMap<>();
    public Map<String, FilterStrategy> filterStrategies = new HashMap<>();

    @NonNull
    public final File storeFile;

    public CrashReportStore(@NonNull File directory,
                            @NonNull File storeFile,
                            @Nullable Throwable crash) {
        this.storeFile = storeFile;

        this.memoryStore = new MemoryStoreImpl();
        this.fileStore = new FileStoreImpl();
        this.directory = directory;
        if (!directory.exists()) {
            directory.mkdirs();
        }
        this.crash = crash;
    }

    @NonNull
    @Override
    public HeraStore.FileStore getFileStore() {
        return fileStore;
    }

    @NonNull
    @Override
    public HeraStore.MemoryStore getMemoryStore() {
        return memoryStore;
    }

    @Override
    public void setFilterStrategy(@NonNull String namePattern, @Nullable FilterStrategy digestStrategy) {
        if (digestStrategy == null) {
            filterStrategies.remove(namePattern);
        } else {
            filterStrategies.put(namePattern, digestStrategy);
        }
    }

    /**
     * Returns the key/value pair to record instead of the entry when a stored match exists
     * for one of its filter patterns, otherwise null.
     */
    @Nullable
    private Pair<String, String> filterEntry(Context ctx, String name, Object data, String signature) {
        String value = null;
        FilterStrategy strategy = null;
        String key = null;
        String cache = null;
        for (String pattern : filterStrategies.keySet()) {
            if (name.startsWith(pattern)) {
                FilterStrategy current = filterStrategies.get(pattern);
                if (current != null) {
                    if (current == FilterStrategy.STACK) {
                        value = StoreUtils.find(ctx, pattern, signature, null, FilterStrategy.STACK);
                    } else {
                        if (cache == null) {
                            if (data instanceof File) {
                                cache = StoreUtils.fileHash((File) data);
                            } else {
                                cache = StoreUtils.bytesHash((byte[]) data);
                            }
                        }
                        value = StoreUtils.find(ctx, pattern, signature, cache, current);
                    }
                    strategy = current;
                }
                key = pattern;
                if (value != null) {
                    break;
                }
            }
        }
        if (value != null) {
            return Pair.create(StringDecoder.decode("") + key, value);
        }
        if (strategy != null && cache != null) {
            pendingValues.put(name, cache);
        }
        return null;
    }

    public File getDirectory() {
        return directory;
    }

    public BytePair buildArchive(Context ctx) throws IOException {
        return buildArchiveWithFiles(ctx, false);
    }

    public BytePair buildArchiveWithFiles(Context ctx, boolean withFiles) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(baos);

        ZipEntry comment = new ZipEntry(StringDecoder.decode(""));

        String signature = StoreUtils.stackSignature(crash);
        if (signature != null) {
            comment.setComment(StringDecoder.decode("") + signature);
            pendingValues.put(StringDecoder.decode(""), signature);
        }
        zos.putNextEntry(comment);

        boolean memory = false;
        boolean logs = false;

        if (withFiles) {
            File[] children = directory.listFiles();
            if (children == null) {
                children = new File[0];
            }
            for (File child : children) {
                if (child.length() > 0) {
                    String name = child.getName();

                    if (MemoryCollector.isDumpName(name)) {
                        memory = true;
                    }
                    if (LogFileCollector.isLogFile(name)) {
                        logs = true;
                    }

                    Pair<String, String> filtered = filterEntry(ctx, name, child, signature);
                    if (filtered != null) {
                        memoryStore.putValue(filtered.first, filtered.second);
                        continue;
                    }

                    zos.putNextEntry(new ZipEntry(withEntryPrefix(name)));
                    IoUtils.copy(new FileInputStream(child), zos);
                    zos.closeEntry();
                }
            }
        }

        String pkg = memoryStore.getValue(StringDecoder.decode(""));
        if (pkg != null) {
            memoryStore.putValue(StringDecoder.decode(""),
                    logs ? StringDecoder.decode("") : StringDecoder.decode(""));
            memoryStore.putValue(StringDecoder.decode(""),
                    memory ? StringDecoder.decode("") : StringDecoder.decode(""));
            if (pkg.contains(StringDecoder.decode(""))) {
                memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            else {
                memoryStore.putValue(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }



        // Add the in-memory files
        Map<String, byte[]> nameToBytes = memoryStore.filesMap();
        for (String key : nameToBytes.keySet()) {
            byte[] data = nameToBytes.get(key);
            if (data != null && data.length != 0) {
                Pair<String, String> filtered = filterEntry(ctx, key, data, signature);
                if (filtered != null) {
                    memoryStore.putValue(filtered.first, filtered.second);
                    continue;
                }

                zos.putNextEntry(new ZipEntry(withEntryPrefix(key)));
                zos.write(data);
                zos.closeEntry();
            }
        }

        // also stores the encoded comment in the files map
        memoryStore.snapshot();
        byte[] comments = nameToBytes.get(StringDecoder.decode(""));
        zos.putNextEntry(new ZipEntry(withEntryPrefix(StringDecoder.decode(""))));
        zos.write(comments);
        zos.closeEntry();

        zos.flush();
        zos.close();

        byte[] buffer = baos.toByteArray();
        return new BytePair(buffer, comments);
    }

    public void restoreArchive(@NonNull Context ctx, byte[] data, @NonNull String packageName) {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ZipInputStream zis = new ZipInputStream(bais);
        ZipEntry ze = null;
        try {
            String canonicalPath = ctx.getFilesDir().getCanonicalPath();
            String signature = pendingValues.get(StringDecoder.decode(""));
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(canonicalPath, ze.getName());
                String filePath = file.getCanonicalPath();
                if (!filePath.startsWith(canonicalPath)) {
                    throw new SecurityException(
                            StringDecoder.decode("") + ze.getName());
                }
                // digest recorded for this entry
                String key = entryNameOf(ze.getName());
                String reportHex = pendingValues.get(key);
                for (String pattern : filterStrategies.keySet()) {
                    if (key.startsWith(pattern)) {
                        FilterStrategy strategy = filterStrategies.get(pattern);
                        Log.v(StringDecoder.decode(""),
                                StringDecoder.decode("") + strategy
                                        + StringDecoder.decode("") + key);
                        StoreUtils.storeValue(ctx, pattern, signature, reportHex, strategy, packageName);
                    }
                }
            }
        } catch(IOException | SecurityException ignored) {
        } finally {
            IoUtils.close(zis);
            IoUtils.close(bais);
        }
    }

    private String entryNameOf(String name) {
        if (name == null) {
            return null;
        }
        try {
            int lastSlash = name.lastIndexOf('/');
            if (lastSlash + 1 == name.length()) {
                return withEntryPrefix("");
            }
            return name.substring(lastSlash + 1);
        } catch (IndexOutOfBoundsException e) {
            // impossible
            return null;
        }
    }

    private String withEntryPrefix(String name) {
        if (name == null) {
            return null;
        }
        return StringDecoder.decode("") + name;
    }

    public void clearFiles() {
        try {
            IoUtils.deleteRecursively(directory);
        } catch (IOException e) {
            // completely ignore
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        String filePath = storeFile.getAbsolutePath();
        dest.writeString(filePath);
        ObjectOutputStream oos = null;
        try {
            File file = new File(filePath);
            file.getParentFile().mkdirs();
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(this);
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""),
                    StringDecoder.decode(""), e);
        } finally {
            StreamUtils.closeQuietly(oos);
        }
    }

    public static final Parcelable.Creator<CrashReportStore> CREATOR =
            new Parcelable.Creator<CrashReportStore>() {

        @Override
        public CrashReportStore createFromParcel(Parcel source) {
            String filePath = source.readString();
            ObjectInputStream ois = null;
            CrashReportStore object = null;
            try {
                ois = new ObjectInputStream(new FileInputStream(filePath));
                object = (CrashReportStore) ois.readObject();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(ois);
            }
            return object;
        }

        @Override
        public CrashReportStore[] newArray(int size) {
            return new CrashReportStore[size];
        }
    };

    public class FileStoreImpl implements FileStore {

        @Override
        public void putByCopy(@NonNull String path, @NonNull File file)
                throws IOException {
            IoUtils.copy(file, new File(directory, path));
        }

        @Override
        public File putByFile(@NonNull String path) {
            return new File(directory, path);
        }

        @Override
        public FileOutputStream putByStream(@NonNull String path)
                throws FileNotFoundException {
            return new FileOutputStream(new File(directory, path));
        }

    }

    @VisibleForTesting
    public class MemoryStoreImpl implements MemoryStore {

        public Map<String, String> values;
        public Map<String, byte[]> files;

        public MemoryStoreImpl() {
            this.files = new HashMap<>();
            this.values = new LinkedHashMap<>();
        }

        private Map<String, byte[]> snapshot() {
            synchronized (this) {
                Map<String, byte[]> cop = new HashMap<>(files);
                cop.put(StringDecoder.decode(""), encodeComment());
                this.putFile(StringDecoder.decode(""), encodeComment());
                return cop;
            }
        }

        private Map<String, byte[]> filesMap() {
            return files;
        }

        @Nullable
        @Override
        public byte[] getFile(String key) {
            return files.get(key);
        }

        @Nullable
        @Override
        public String getValue(String name) {
            return values.get(name);
        }

        @Override
        public void putFile(@NonNull String name, byte[] data) {
            if (data == null) {
                return;
            }
            // oversized content is replaced by a placeholder
            byte[] fixedContent;
            if (data.length > 3000 * 1024) {
                fixedContent = StringDecoder.decode("")
                        .getBytes(Charset.forName(StringDecoder.decode("")));
            } else {
                fixedContent = data;
            }
            files.put(name, fixedContent);
        }

        @Override
        public void putFile(@NonNull String key, @NonNull File file)
                throws FileNotFoundException {
            FileInputStream fileInputStream = new FileInputStream(file);
            putFile(key, fileInputStream);
        }

        @Override
        public void putFile(@NonNull String key, @NonNull InputStream inputStream) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            IoUtils.copy(inputStream, baos);
            putFile(key, baos.toByteArray());
        }

        @Override
        public void putFile(@NonNull String key, @NonNull String str) {
            putFile(key, str.getBytes(Charset.forName(StringDecoder.decode(""))));
        }

        @Override
        public void putValue(@NonNull String key, String value) {
            if (key == null) {
                return;
            }
            // separator characters are replaced before storing
            if (key.contains(StringDecoder.decode(""))) {
                key = key.replace(',', ';');
            }
            if (key.contains(StringDecoder.decode(""))) {
                key = key.replace('=', '-');
            }
            if (value != null && value.contains(StringDecoder.decode(""))) {
                value = value.replace(',', ';');
            }
            if (!(StringDecoder.decode("").equals(key)
                    || StringDecoder.decode("").equals(key))
                    && value != null && value.length() > 500) {
                value = value.substring(0, 500);
            }
            if (value == null) {
                value = StringDecoder.decode("");
            }
            values.put(key, value);
        }

        @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
        public byte[] encodeComment() {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
            String pkg = values.get(StringDecoder.decode(""));
            if (pkg != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(pkg);
                builder.append(StringDecoder.decode(""));
            }
            String brand = values.get(StringDecoder.decode(""));
            if (brand != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(brand);
                builder.append(StringDecoder.decode(""));
            }
            String arch = values.get(StringDecoder.decode(""));
            if (arch != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(arch);
                builder.append(StringDecoder.decode(""));
            }

            for (String key : values.keySet()) {
                String val = values.get(key);
                if (!key.equals(StringDecoder.decode("")) && !key.equals(StringDecoder.decode("")) &&
                        !key.equals(StringDecoder.decode("")) && !key.equals(StringDecoder.decode(""))) {
                    builder.append(key).append('=').append(val);

                    if (builder.charAt(builder.length() - 1) == '\n') {
                        builder.deleteCharAt(builder.length() - 1);
                    }

                    if (val != null && val.length() >= 15) {
                        builder.append(StringDecoder.decode(""));
                    } else {
                        builder.append(StringDecoder.decode(""));
                    }
                }
            }

            String memory = values.get(StringDecoder.decode(""));
            if (memory != null) {
                builder.append(StringDecoder.decode(""));
                builder.append(memory);
                builder.append("\n");
            }

            int index;
            while (((index = builder.length() - 1) > 0 && builder.charAt(index) == ',')
                    || builder.charAt(index) == '\n') {
                builder.deleteCharAt(index);
            }
            builder.append('}');
            return builder.toString().getBytes(Charset.forName(StringDecoder.decode("")));
        }
    }

    @VisibleForTesting
    public static class StoreUtils {

        @VisibleForTesting
        public static String stackSignature(@Nullable Throwable crash) {
            if (crash == null) {
                return null;
            }

            StackTraceElement[] trace = crash.getStackTrace();
            if (trace.length == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder(describe(trace[0]));

            if (trace.length >= 3) {
                sb.append(describe(trace[2]));
            }
            if (trace.length >= 4) {
                sb.append(describe(trace[3]));
            }

            return IoUtils.digestString(sb.toString());
        }

        public static String describe(StackTraceElement element) {
            StringBuilder sb = new StringBuilder()
                    .append(element.getClassName())
                    .append(StringDecoder.decode(""))
                    .append(element.getMethodName());

            if (element.isNativeMethod()) {
                sb.append(StringDecoder.decode(""));
            } else if (element.getFileName() != null) {
                sb.append(StringDecoder.decode("")
                        + element.getFileName()
                        + StringDecoder.decode(""));
            } else {
                sb.append(StringDecoder.decode(""));
            }
            return sb.toString();
        }

        public static long parseTimestamp(String value) {
            long creation = 0;
            if (value != null && value.length() >= 15) {
                try {
                    int pos = value.lastIndexOf('_');
                    if (value.endsWith(StringDecoder.decode(""))) {
                        creation = Long.parseLong(value.substring(pos + 1, value.length() - 4)) * 1000;
                    } else {
                        creation = Long.parseLong(value.substring(pos + 1)) * 1000;
                    }
                } catch (NumberFormatException | IndexOutOfBoundsException e) {
                }
            }
            return creation;
        }

        public static String find(Context ctx,
                                  String namePrefix,
                                  String stackSig,
                                  String reportSig,
                                  FilterStrategy strategy) {
            return lookup(ctx, namePrefix, stackSig, reportSig, strategy);
        }

        /**
         * Digest of the file content.
         */
        @VisibleForTesting
        public static String fileHash(File file) {
            return IoUtils.digestFile(file);
        }

        @VisibleForTesting
        public static String bytesHash(byte[] data) {
            return IoUtils.digestBytes(data);
        }

        @SuppressLint("ApplySharedPref")
        @VisibleForTesting
        public static void storeValue(@NonNull Context ctx,
                               @NonNull String namePrefix,
                               @Nullable String stackSig,
                               @Nullable String reportSig,
                               @Nullable FilterStrategy strategy,
                               @NonNull String packageName) {
            if (strategy == null) {
                return;
            }

            String sp1, sp2;
            switch (strategy) {
                case BOTH:
                    if (!TextUtils.isEmpty(stackSig) && !TextUtils.isEmpty(reportSig)) {
                        sp1 = stackSig + reportSig;
                        sp2 = null;
                    } else {
                        sp1 = sp2 = null;
                    }
                    break;
                case REPORT:
                    if (!TextUtils.isEmpty(reportSig)) {
                        sp1 = reportSig;
                        sp2 = null;
                    } else {
                        sp1 = sp2 = null;
                    }
                    break;
                case STACK:
                    if (!TextUtils.isEmpty(stackSig)) {
                        sp1 = stackSig;
                        sp2 = null;
                    } else {
                        sp1 = sp2 = null;
                    }
                    break;
                case ANY:
                    sp1 = TextUtils.isEmpty(reportSig) ? null : reportSig;
                    sp2 = TextUtils.isEmpty(stackSig) ? null : stackSig;
                    break;
                default:
                    sp1 = sp2 = null;
            }

            SharedPreferences sp = ctx.getSharedPreferences(prefsName(namePrefix), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            int clientVersion = IoUtils.getVersionCode(ctx);
            int actual = sp.getInt(StringDecoder.decode(""), -1);
            if (actual != clientVersion) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), clientVersion);
            }

            int sdkVersion = sp.getInt(StringDecoder.decode(""), 1);
            if (sdkVersion != 1) {
                editor.clear();
                editor.putInt(StringDecoder.decode(""), 1);
            }
            if (sp1 != null) {
                editor.putString(sp1, packageName);
            }
            if (sp2 != null) {
                editor.putString(sp2, packageName);
            }
            editor.commit();
        }

        @SuppressLint("ApplySharedPref")
        public static String lookup(@NonNull Context ctx,
                             @NonNull String namePrefix,
                             @Nullable String stackSig,
                             @Nullable String reportSig,
                             @Nullable FilterStrategy strategy) {
            if (strategy == null) {
                return null;
            }

            SharedPreferences sp = ctx.getSharedPreferences(prefsName(namePrefix), Context.MODE_PRIVATE);

            long expire = System.currentTimeMillis() - StoreUtils.lifetime;

            String sp1, sp2;
            switch (strategy) {
                case BOTH:
                    sp1 = stackSig + reportSig;
                    sp2 = null;
                    break;
                case REPORT:
                    sp1 = reportSig;
                    sp2 = null;
                    break;
                case STACK:
                    sp1 = stackSig;
                    sp2 = null;
                    break;
                case ANY:
                    sp1 = stackSig;
                    sp2 = reportSig;
                    break;
                default:
                    sp1 = sp2 = null;
            }
            for (String candidate : new String[]{sp1, sp2}) {
                if (candidate != null) {
                    String value = sp.getString(candidate, null);
                    if (value != null) {
                        if (parseTimestamp(value) > expire) {
                            return value;
                        } else {
                            sp.edit().remove(candidate).commit();
                        }
                    }
                }
            }
            return null;
        }

        public static String prefsName(@NonNull String prefsPattern) {
            return StringDecoder.decode("") + prefsPattern;
        }

        public static long lifetime = 2592000000L;

    }

}
