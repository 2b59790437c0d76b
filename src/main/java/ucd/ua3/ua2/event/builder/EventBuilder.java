package ucd.ua3.ua2.event.builder;

import android.os.Bundle;
import android.text.TextUtils;

import org.alex.analytics.Alex;

import app.control.SessionTracker;
import app.control.TaskExecutor;
import app.lifecycle.StringDecoder;

public class EventBuilder extends AbstractEvent {


    public EventBuilder(String str, int i, boolean z, boolean z2) {
        super(str, i, z, z2);
    }

    public static EventBuilder create(String str, boolean z, boolean z2) {
        if (!TextUtils.isEmpty(str)) {
            return new EventBuilder(str, Alex.FlushBehavior.AUTO.ordinal(), z, z2);
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public static EventBuilder createDefault() {
        return create(StringDecoder.decode(""), false, true);
    }

    public static EventBuilder create(String str) {
        return create(str, false, true);
    }

    public EventBuilder send(int i) {
        dispatch(i, null, 0, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public EventBuilder send(int i, Bundle bundle) {
        dispatch(i, bundle, 0, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public TimedEventBuilder build() {
        return new TimedEventBuilder(this.name, this.flushBehavior, this.flagOne, this.flagTwo);
    }

    public void screen(final String str) {
        if (str != null && !"".equals(str) && !StringDecoder.decode("").equals(str)) {
            if (StringDecoder.decode("").equals(str)) {
                return;
            }
            Runnable r1 = new Runnable() {
                public void run() {
                    SessionTracker.getInstance().onScreen(str);
                }
            };
            TaskExecutor.executor.execute(r1);
        }
    }
}
