package app.telemetry;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ThreadConfig {

    /** Where the experiments' database work runs. */
    public static CoroutineDispatcher dispatcher() {
        return Dispatchers.getIO();
    }
}
