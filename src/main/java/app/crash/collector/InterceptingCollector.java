package app.crash.collector;

import crash.core.CrashCallback;
import org.hera.crash.BaseCollector;
import org.hera.crash.HeraStore;

public class InterceptingCollector extends BaseCollector {

    public CrashCallback callback;

    @Override
    public InterceptorResult intercept(Thread thread, Throwable t) {
        CrashCallback current = callback;
        if (current != null && current.onCrash(thread, t)) {
            return InterceptorResult.SKIP;
        }
        return InterceptorResult.CONTINUE;
    }

    @Override
    public void collect(HeraStore store, Thread thread, Throwable t) {
        CrashCallback current = callback;
        if (current != null) {
            current.onBeforeCrash();
        }
    }
}
