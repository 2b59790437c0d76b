package ucd.ua3.ua2.util;

import android.os.Bundle;

import app.control.SessionTracker;
import app.control.TaskExecutor;
import app.validation.BundleValidator;
import app.lifecycle.StringDecoder;

/**
 * Sends The Events
 */
public class EventDispatcher {

    public static void dispatch(final String name, final int kind, final int qos, final String cat, final String subcat, final Bundle params, final long timestamp, final boolean z, final boolean z2, final int fb) {

        //schedule task for execution,
        //Runnable for processing the task later.
        if (TaskExecutor.executor.getQueue().size() < 1023) {
            final Runnable runnable = new Runnable() {
                public void run() {
                    if (!BundleValidator.isValid(kind, params)) {

                    } else if (StringDecoder.decode("").equals(name) || StringDecoder.decode("").equals(name)) {
                        SessionTracker.getInstance().recordNow(name, kind, params, qos, fb, timestamp, z, z2, cat, subcat);
                    } else {
                        SessionTracker.getInstance().record(name, kind, params, qos, fb, timestamp, z, z2, cat, subcat);
                    }
                }
            };
            TaskExecutor.executor.execute(runnable);
        }
    }

}
