/*
 * Collects registered log events in an in-memory list, in arrival order, keeping duplicates.
 */
package logging.pretty;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListRegistry implements EventRegistry {
    public final List<LogEvent> events;

    public ListRegistry() {
        // Created and discarded; no per-thread state is kept.
        new ThreadLocal<>();
        events = new ArrayList<>();
    }

    @Override
    public void register(@NonNull LogEvent event) {
        List<LogEvent> list = this.events;
        // The null check runs before add, so a null event throws and the list stays unchanged.
        NullChecks.checkNotNull(event);
        list.add(event);
    }
}
