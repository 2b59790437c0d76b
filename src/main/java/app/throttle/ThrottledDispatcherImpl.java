package app.throttle;

import android.os.Bundle;

import app.sync.ThresholdReporter;

/**
 * Реализация, делегирующая вызов в dispatch().
 */
public class ThrottledDispatcherImpl extends ThrottledDispatcher {

    public void dispatchNow(Bundle bundle, ThresholdReporter reporter) {
        dispatch(bundle, reporter);
    }
}
