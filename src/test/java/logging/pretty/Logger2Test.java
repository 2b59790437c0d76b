package logging.pretty;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Logger2Test {

    @Test
    public void appStartRegistersItsConfiguredLogger() {
        List<LogEvent> events = ((ListRegistry) Logger2.registry).events;
        assertTrue(events.get(events.size() - 1) instanceof ConfiguredLogEvent);
    }
}
