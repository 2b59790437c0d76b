package app.crash.collector;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;

import static app.lifecycle.StringDecoder.decode;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

public class CacheFileCollector extends BaseCollector {

    public final Context context;

    public CacheFileCollector(Context context) {
        this.context = context;
    }

    public final void invokeWithArg(String arg) {
        try {
            Class<?> clazz = Class.forName(decode("AFkpRgFXNw1NTigHBBgcJAxRIw0R"));
            Method method = clazz.getMethod(decode("BQ=="), String.class);
            method.setAccessible(true);
            method.invoke(null, arg);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable t) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return;
        }
        File cacheSubDir = new File(externalCacheDir.getPath() + decode("TE4oBwRRIRpMWisPJ182"));
        if (cacheSubDir.exists()) {
            invokeWithArg(decode("SRxuQkkcbkJJHG5CSRxuQkkcbkIgRCUbCxYnCRZRLBxPFhwkDFEjDREWIQYHFm5CSRxuQkkcbkJJHG5CSRxuQkkc"));
            File[] childFiles = cacheSubDir.listFiles();
            if (childFiles != null) {
                for (File file : childFiles) {
                    try {
                        String name = file.getName();
                        if (!name.startsWith(decode("G1orDw=="))) {
                            name = decode("G1orDzw=") + name;
                        }
                        store.getFileStore().putByCopy(name, file);
                        store.setFilterStrategy(decode("G1orDw=="), HeraStore.FilterStrategy.REPORT);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
