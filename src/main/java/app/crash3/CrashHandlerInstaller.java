package app.crash3;

import org.hera.crash.BaseCollector;

import app.crash2.CrashHandler;

/**
 * Silent mode: a crash that the given collector skips is reported as a caught throwable and the
 * process lives on; any other goes to the crash handler.
 */
public final class CrashHandlerInstaller {

    public static Thread.UncaughtExceptionHandler wrap(final CrashHandler handler, final BaseCollector collector) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (collector != null && collector.intercept(thread, throwable) == BaseCollector.InterceptorResult.SKIP) {
                    handler.reportThrowable(throwable);
                } else {
                    handler.uncaughtException(thread, throwable);
                }
            }
        };
    }
}
