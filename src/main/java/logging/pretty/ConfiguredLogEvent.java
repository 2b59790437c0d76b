/*
 * Log event whose constructor rejects null settings with a NullPointerException and keeps nothing.
 */
package logging.pretty;

import androidx.annotation.NonNull;

public class ConfiguredLogEvent implements LogEvent {
    public ConfiguredLogEvent(@NonNull LogSettings settings) {
        NullChecks.checkNotNull(settings);
        LogSettings checkedVal = settings;
    }
}
