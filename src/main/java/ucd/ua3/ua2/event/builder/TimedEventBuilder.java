package ucd.ua3.ua2.event.builder;

import android.os.Bundle;

import org.alex.analytics.Alex;

import app.lifecycle.StringDecoder;
import ucd.ua3.ua2.util.ThrottleTimer;

/**
 * Used to time Events.
 */
public final class TimedEventBuilder extends AbstractEvent {
    public long durationMs = -1;
    public int priority = 0;

    public TimedEventBuilder(String str, int i, boolean z, boolean z2) {
        super(str, i, z, z2);
    }

    public Bundle addDuration(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (this.durationMs >= 0) {
            bundle.putLong(StringDecoder.decode(""), this.durationMs);
        }
        return bundle;
    }

    public TimedEventBuilder explicitOnly() {
        if (this.flushBehavior == Alex.FlushBehavior.AUTO.ordinal()) {
            this.flushBehavior = Alex.FlushBehavior.EXPLICIT_ONLY.ordinal();
        }
        return this;
    }

    public TimedEventBuilder send(int i, Bundle bundle) {
        dispatch(i, addDuration(bundle), this.priority, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public TimedEventBuilder setDurationFrom(String str) {
        this.durationMs = ThrottleTimer.elapsed(str);
        return this;
    }

    public TimedEventBuilder mark(String str) {
        ThrottleTimer.mark(str);
        return this;
    }
}
