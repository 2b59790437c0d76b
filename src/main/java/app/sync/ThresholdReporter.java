package app.sync;

/** Handed to the throttled upload by its caller along with the bundle to send. */
public interface ThresholdReporter {
}
