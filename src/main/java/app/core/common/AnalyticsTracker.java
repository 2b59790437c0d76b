package app.core.common;

import android.os.Bundle;

import org.alex.analytics.Alex;

import app.lifecycle.StringDecoder;

import ucd.ua3.ua2.event.builder.EventBuilder;

public final class AnalyticsTracker {

    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    public static final EventBuilder eventBuilder = Alex.get(StringDecoder.decode("")).builder;

    public final void track(int eventId, Bundle bundle) {
        eventBuilder.send(eventId, bundle);
    }
}
