package app.crash2;

import android.content.Context;

import hera.store.PatchManager;
import hera.util.IoUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.lifecycle.StringDecoder;

public class CrashFileUtils {
    public static File getArchiveFile(Context context, File dir) {
        String name = dir.getName();
        File crashDir = getCrashDir(context);
        return new File(crashDir, name + StringDecoder.decode(""));
    }

    public static File getOrCreateDir(Context context, boolean create) {
        File baseDir = new File(context.getFilesDir(), StringDecoder.decode(""));
        if(create && !baseDir.exists()){
            baseDir.mkdir();
        }
        return baseDir;
    }

    public static void cleanExpired(Context context) {
        List<File> files = PatchManager.listOtherFiles(context);
        SimpleDateFormat formatter = new SimpleDateFormat(
            StringDecoder.decode(""), Locale.CHINA);
        long now = System.currentTimeMillis();
        for(File f : files){
            if (now - f.lastModified() > TimeUnit.MINUTES.toMillis(10L)) {
                try{
                    IoUtils.deleteFile(f);
                }catch(final IOException ignored){
                    // ignore
                }
            }
        }
    }

    public static void cleanStale(Context context) {
        long deadline = SharedPrefs.getRetainDeadline(context);
        if (deadline <= 0L) {
            return;
        }
        File crashDir = new File(context.getFilesDir(), StringDecoder.decode(""));
        File nativeDir = context.getDir(StringDecoder.decode(""),
            Context.MODE_PRIVATE);
        if (deadline > System.currentTimeMillis()) {
            try {
                IoUtils.deleteFile(crashDir);
            } catch (final IOException ignored) {
                // ignore
            }
            try {
                IoUtils.deleteFile(nativeDir);
            } catch(final IOException ignored){
                // ignore
            }
        } else {
            File[] files = null;
            if (crashDir.exists()) {
                files = crashDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        if (name.endsWith(StringDecoder.decode("")) && PatchManager.parseTimestamp(
                            IoUtils.baseName(name)) < deadline) {
                            try {
                                IoUtils.deleteFile(file);
                            } catch (final IOException ignored) {
                                // ignore
                            }
                        }
                    }
                }
            }
            if (nativeDir.exists()) {
                files = nativeDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        if (name.endsWith(StringDecoder.decode("")) && PatchManager.parseTimestamp(
                            IoUtils.baseName(name)) * 1000L < deadline) {
                            try {
                                IoUtils.deleteFile(file);
                            } catch (final IOException ignored) {
                                // ignore
                            }
                        }
                    }
                }
            }
        }
    }

    public static void clearAll(Context context) {
        // delete the copy under the external files directory
        File external = context.getExternalFilesDir(null);
        if(external != null){
            File extraDir = new File(external, StringDecoder.decode(""));
            if(extraDir.exists()){
                try{
                    IoUtils.deleteFile(extraDir);
                }catch(final IOException ignored){
                    // ignore
                }
            }
        }
        // delete the copy under the internal files directory
        File internalDir = new File(context.getFilesDir(), StringDecoder.decode(""));
        if(internalDir.exists()){
            try{
                IoUtils.deleteFile(internalDir);
            }catch(final IOException ignored){
                // ignore
            }
        }
        // delete the crash directory
        File crashDir = new File(context.getFilesDir(), StringDecoder.decode(""));
        if(crashDir.exists()){
            try{
                IoUtils.deleteFile(crashDir);
            }catch(final IOException ignored){
                // ignore
            }
        }
        // delete and recreate the native directory
        File nativeCrashDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if(nativeCrashDir.exists()){
            try{
                IoUtils.deleteFile(nativeCrashDir);
                getNativeDir(context);
            }catch(final IOException ignored){
                // ignore
            }
        }
    }

    public static File getCrashDir(Context context) {
        File result = new File(context.getFilesDir(), StringDecoder.decode(""));
        if(!result.exists()){
            result.mkdir();
        }
        return result;
    }

    public static File getDefaultDir(Context context) {
        return getCrashDir(context);
    }

    public static File createTimestampDir(Context context) {
        String time = String.valueOf(System.currentTimeMillis());
        File result = new File(getDefaultDir(context), time);
        if(!result.exists()){
            result.mkdirs();
        }
        return result;
    }

    public static File createDumpFile(Context context) {
        long time = System.currentTimeMillis();
        File baseDir = new File(getDefaultDir(context), StringDecoder.decode(""));
        if(!baseDir.exists()){
            baseDir.mkdirs();
        }
        return new File(baseDir, String.valueOf(time));
    }

    public static File getNativeDir(Context context) {
        File nativeCrashDir = context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE);
        if(!nativeCrashDir.exists()){
            nativeCrashDir.mkdirs();
        }
        return nativeCrashDir;
    }
}
