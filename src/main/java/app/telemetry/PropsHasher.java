package app.telemetry;

import java.util.Properties;
import java.util.TreeMap;

import app.device.probe.HashUtil;

public final class PropsHasher {

    /** The MD5 of the properties as "key=value" lines in key order. */
    public static String hash(Properties properties) {
        StringBuilder text = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> entry : new TreeMap<>(properties).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return HashUtil.hash(text.toString());
    }
}
