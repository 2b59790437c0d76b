package org.hera.crash;

/**
 * Stand-in for the "Hera" crash SDK's collector base (not served): a part that may stop a crash
 * from being handled (intercept), adds to the report (collect) and acts once the report is out
 * (afterCrash). Each step does nothing unless a collector overrides it.
 */
public abstract class BaseCollector {

    public enum InterceptorResult {EXIT, CONTINUE, SKIP}

    public InterceptorResult intercept(Thread thread, Throwable throwable) {
        return InterceptorResult.CONTINUE;
    }

    public void collect(HeraStore store, Thread thread, Throwable throwable) {
    }

    public void afterCrash() {
    }
}
