package app.core.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheDirs {
    public static final Resolver Companion = new Resolver(null);

    public static final class Resolver {
        public Resolver() {}

        public Resolver(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the external cache or downloads directory while external storage can be used,
         * otherwise the internal cache or files directory. Returns an empty string when the
         * external directory is not available.
         *
         * @param context  {@link Context}
         * @param absolute whether the absolute path is returned
         * @param cache    whether the cache directory is used instead of the files directory
         */
        public final String resolve(Context context, boolean absolute, boolean cache) {
            File dir;
            String path;
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            if (StorageState.Companion.canUseExternalStorage()) {
                if (cache) {
                    dir = context.getExternalCacheDir();
                } else {
                    dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                }
                if (dir == null) {
                    return "";
                }
                if (absolute) {
                    path = dir.getAbsolutePath();
                } else {
                    path = dir.getPath();
                }
                Intrinsics.checkNotNullExpressionValue(path, StringDecoder.decode( absolute ? "" : "" ));
                return path;
            }
            if (cache) {
                dir = context.getCacheDir();
            } else {
                dir = context.getFilesDir();
            }
            Intrinsics.checkNotNullExpressionValue(dir, StringDecoder.decode( cache ? "" : "" ));
            if (absolute) {
                path = dir.getAbsolutePath();
            } else {
                path = dir.getPath();
            }
            Intrinsics.checkNotNullExpressionValue(path, StringDecoder.decode( absolute ? "" : "" ));
            return path;
        }


    }

}
