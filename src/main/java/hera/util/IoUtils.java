package hera.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.net.api.DigestUtil;
import app.toast.AppProcess;

/**
 * File, stream, digest and runtime helpers of the crash reports.
 */
public final class IoUtils {

    /** How a report came about. */
    public enum PatchType {UNCAUGHT, CAUGHT, CAUGHT_MATCHED}

    public static String processName() {
        return AppProcess.INSTANCE.getProcessName();
    }

    /** The package name marked with the kind of report. */
    public static String patchOf(String packageName, PatchType type) {
        return packageName + ":" + type.name();
    }

    public static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Copies the whole stream and closes the input; errors end the copy. */
    public static void copy(InputStream in, OutputStream out) {
        try {
            copyOrThrow(in, out);
        } catch (IOException ignored) {
        }
    }

    /** Copies the whole stream and closes the input; errors are thrown. */
    private static void copyOrThrow(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            close(in);
        }
    }

    public static void copy(File from, File to) throws IOException {
        FileOutputStream out = new FileOutputStream(to);
        try {
            copyOrThrow(new FileInputStream(from), out);
        } finally {
            close(out);
        }
    }

    public static void writeBytes(byte[] data, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            close(out);
        }
    }

    public static String readText(File file) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copyOrThrow(new FileInputStream(file), out);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the file, or the directory with all it holds. */
    public static void deleteFile(File file) throws IOException {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException(file.getPath());
        }
    }

    public static void deleteRecursively(File dir) throws IOException {
        deleteFile(dir);
    }

    /** The file name less its extension. */
    public static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The time stamp a report file is named with: the part after the last '_', less the extension. */
    public static String timestampOf(String name) {
        String base = baseName(name);
        return base.substring(base.lastIndexOf('_') + 1);
    }

    public static long getFileSize(File file) {
        return file.length();
    }

    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return -1;
        }
    }

    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.availMem;
    }

    /** The virtual machine and its memory limits. */
    public static String getRuntimeInfo() {
        Runtime runtime = Runtime.getRuntime();
        return System.getProperty("java.vm.name") + " " + System.getProperty("java.vm.version")
                + " max=" + runtime.maxMemory() + " total=" + runtime.totalMemory() + " free=" + runtime.freeMemory();
    }

    public static byte[] signaturesToBytes(Signature[] signatures) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (signatures != null) {
            for (Signature signature : signatures) {
                byte[] bytes = signature.toByteArray();
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    public static String bytesToHex(byte[] data) {
        return DigestUtil.toHex(data);
    }

    public static String digestBytes(byte[] data) {
        try {
            return DigestUtil.toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            return null;
        }
    }

    public static String digestString(String text) {
        return digestBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String digestFile(File file) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    md5.update(buffer, 0, n);
                }
            } finally {
                close(in);
            }
            return DigestUtil.toHex(md5.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
