/*
 * Static entry point that null-checks an event and forwards it to a replaceable registry, which by
 * default is a fresh ListRegistry.
 */
package logging.pretty;

import androidx.annotation.NonNull;

public final class Logger2 {

    @NonNull
    public static EventRegistry registry = new ListRegistry();

    public static void register(@NonNull LogEvent event) {
        EventRegistry eventRegistry = registry;
        NullChecks.checkNotNull(event);
        eventRegistry.register(event);
    }
}
