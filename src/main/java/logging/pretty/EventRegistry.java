/*
 * Contract for a sink that accepts log events one at a time.
 */
package logging.pretty;

import androidx.annotation.NonNull;

public interface EventRegistry {

    void register(@NonNull LogEvent event);
}
