package app.security.root;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.lifecycle.StringDecoder;
import app.reflect.NoopSink;
import app.device.probe.NibbleSwapper;
import app.core.security.integrity.DetectionConfig;

public class StackTraceInspector {
    public final Throwable throwable;

    public StackTraceInspector(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * True when the configured class loads, or when loading it fails with something other than
     * ClassNotFoundException.
     */
    public final boolean hasHookClass() {
        try {
            ClassLoader.getSystemClassLoader().loadClass(NibbleSwapper.decode(DetectionConfig.HOOK_CLASS_NAME));
            return true;
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the stored throwable's stack trace. True if a marker frame is present, or if the
     * expected frame is missing or is not the last one.
     */
    @UiThread
    public final boolean hasStackHook() {
        int hiddenHook = 0;
        boolean foundHook = false;
        boolean foundMain = false;
        try {
            StackTraceElement[] executionPoints = this.throwable.getStackTrace();
            if (executionPoints != null) {
                for (int i = 0, size = executionPoints.length; i < size; i++) {
                    String frame = executionPoints[i].toString();
                    if (frame.contains(NibbleSwapper.decode(DetectionConfig.STACK_FRAME_MARKER))) {
                        NoopSink.log(StringDecoder.decode(""));
                        hiddenHook = 1;
                    }
                    if (frame.contains(StringDecoder.decode(""))) {
                        foundHook = true;
                        if (executionPoints.length - 1 == i) {
                            foundMain = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NoopSink.log(StringDecoder.decode("") + hiddenHook + StringDecoder.decode("") +
                foundHook + StringDecoder.decode("") +
                foundMain);
        return hiddenHook != 0 || !foundHook || !foundMain;
    }

    /**
     * Collects lines of this process's memory map file that match the configured suffixes and marker.
     */
    public boolean hasSuspiciousMaps() {
        Set<String> hooks = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(StringDecoder.decode("") +
                    android.os.Process.myPid() + StringDecoder.decode("")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if ((line.endsWith(StringDecoder.decode("")) || line.endsWith(StringDecoder.decode("")))
                        &&
                        line.toLowerCase(Locale.ROOT)
                                .contains(StringDecoder.decode(""))) {
                    hooks.add(line);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !hooks.isEmpty();
    }

    public boolean detected() {
        return hasHookClass() || hasStackHook() || hasSuspiciousMaps();
    }
}
