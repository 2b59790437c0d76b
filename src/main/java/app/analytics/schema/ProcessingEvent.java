/*
 * Immutable record of one processing step: type, stage, error code, input format, resolution,
 * status, and the latency measured by ProcessingEventLogger.
 */
package app.analytics.schema;

public final class ProcessingEvent {

    public ProcessingEvent(int eventType, int stage, int errorCode, int inputFormat, int resolution, long latencyMs, int status) {
        this.eventType = eventType;
        this.stage = stage;
        this.errorCode = errorCode;
        this.inputFormat = inputFormat;
        this.resolution = resolution;
        this.latencyMs = latencyMs;
        this.status = status;
    }

    public final int eventType;

    public final int errorCode;

    public final int inputFormat;

    /**
     * Milliseconds elapsed since the step began, on the SystemClock.elapsedRealtime clock.
     */
    public final long latencyMs;

    public final int resolution;

    public final int stage;

    public final int status;
}
