package app.security.root;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import app.lifecycle.StringDecoder;
import app.reflect.NoopSink;
import app.reflect.PathTable;

public class EnvironmentChecks {

    /**
     * Instantiates a class by name, calls one of its methods and compares the runtime
     * class of the result with the expected one.
     */
    public final boolean hasReflectionHook() {
        try {
            Class<?> helperClass = Class.forName(StringDecoder.decode(""));
            Method hookMethod = helperClass.getMethod(StringDecoder.decode(""), String.class);

            Object result = hookMethod.invoke(helperClass.newInstance(), StringDecoder.decode(""));

            String className = result.getClass().getName();
            if (!StringDecoder.decode("").equals(className)) {
                NoopSink.log(StringDecoder.decode("") + className);
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final boolean hasSuspiciousDataPath(Context context) {
        try {
            String path = context.getFilesDir().getPath();
            for (String suspicious : PathTable.extraPaths) {
                if (path.contains(suspicious)) {
                    NoopSink.log(StringDecoder.decode(""));
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean hasUnusualUid() {
        try {
            int uid = android.os.Process.myUid();
            if (uid / 100000 != 0) {
                NoopSink.log(StringDecoder.decode(""));
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public boolean isCompromised(Context context) {
        boolean suspicious = hasSuspiciousDataPath(context) ||
                hasUnusualUid() ||
                hasSuspiciousMountEntry() ||
                hasReflectionHook();

        NoopSink.log(StringDecoder.decode("") + suspicious);
        return suspicious;
    }

    public final boolean hasSuspiciousMountEntry() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(StringDecoder.decode("")));
            String line;
            while ((line = reader.readLine()) != null) {
                for (String path : PathTable.extraPaths) {
                    if (line.contains(path)) {
                        NoopSink.log(StringDecoder.decode("") + path);
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }
}
