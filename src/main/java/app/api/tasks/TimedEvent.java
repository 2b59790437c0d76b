/*
 * Immutable record tying a method invocation to a count, a millisecond timestamp and an event
 * type; the constructor only stores its four arguments.
 */
package app.api.tasks;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TimedEvent {
    public final MethodInvocation record;
    public final int count;
    public final long timestampMs;
    public final int eventType;

    public TimedEvent(MethodInvocation record, int count, long timestampMs, int eventType) {
        this.record = record;
        this.count = count;
        this.timestampMs = timestampMs;
        this.eventType = eventType;
    }
}
