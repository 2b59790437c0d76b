/*
 * Process-wide access point that lazily creates a single EventFactory and asks it for a
 * ModelVisionLogger matching the given LoggerOptions, all under the class lock.
 */
package app.analytics.schema;

import androidx.annotation.Nullable;

public final class ModelVisionLoggerProvider {
    @Nullable
    public static EventFactory factory;

    public static synchronized ModelVisionLogger get(String str) {
        ModelVisionLogger modelVisionLogger;
        synchronized (ModelVisionLoggerProvider.class) {
            // The string argument is not read; every call uses options for the vision-common log
            // source.
            modelVisionLogger = get(LoggerOptions.builder("vision-common").build());
        }
        return modelVisionLogger;
    }

    public static synchronized ModelVisionLogger get(LoggerOptions loggerOptions) {
        ModelVisionLogger modelVisionLogger;
        synchronized (ModelVisionLoggerProvider.class) {
            if (factory == null) {
                factory = new EventFactory(null);
            }
            modelVisionLogger = (ModelVisionLogger) factory.get(loggerOptions);
        }
        return modelVisionLogger;
    }

}
