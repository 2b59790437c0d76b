package app.barcode.event;

import java.util.HashMap;
import java.util.Map;

/** One event logger per logger configuration. */
public final class ModelManagerProvider {
    public static final Map<String, EventLogger> loggers = new HashMap<>();

    public static synchronized EventLogger get(String config) {
        EventLogger logger = loggers.get(config);
        if (logger == null) {
            logger = new EventLogger(config);
            loggers.put(config, logger);
        }
        return logger;
    }
}
