package org.alex.analytics;

import android.os.Bundle;

import app.lifecycle.StringDecoder;
import ucd.ua3.ua2.event.builder.EventBuilder;

/**
 * Stand-in for the facade of the "Alex" analytics SDK (not served). Only the members the project
 * calls: the flush behaviours, the listener type queued by AnalyticsInitializer, get(channel),
 * which hands an event to the project's own EventBuilder for that channel, and getEventBuilder, the
 * default channel's builder.
 */
public final class Alex {

    public enum FlushBehavior {AUTO, EXPLICIT_ONLY}

    /** Told of each event the session tracker records. */
    public interface Listener {
        void onEvent(String name, int code, Bundle params);
    }

    public final EventBuilder builder;

    public Alex(EventBuilder builder) {
        this.builder = builder;
    }

    /** The channel's builder, made as the SDK makes it, whatever the channel's name. */
    public static Alex get(String channel) {
        return new Alex(new EventBuilder(channel, FlushBehavior.AUTO.ordinal(), false, true));
    }

    public static EventBuilder getEventBuilder() {
        return get(StringDecoder.decode("")).builder;
    }

    public void onEvent(int code, Bundle bundle) {
        builder.send(code, bundle);
    }
}
