/*
 * Builds a ProcessingEvent whose latency is computed from a start timestamp and records it on a
 * ModelVisionLogger under the INPUT_IMAGE_CONSTRUCTION event code.
 */
package app.analytics.schema;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.mlkit_vision_common.zzgz;

public final class ProcessingEventLogger {
    @WorkerThread
    public static void logEvent(ModelVisionLogger logger, int eventType, int stage, long startTime, int inputFormat, int resolution, int errorCode, int status) {
        logger.record(createEvent(eventType, stage, startTime, inputFormat, resolution, errorCode, status), zzgz.INPUT_IMAGE_CONSTRUCTION);
    }

    public static ProcessingEvent createEvent(int eventType, int stage, long startTime, int inputFormat, int resolution, int errorCode, int status) {
        // startTime must come from SystemClock.elapsedRealtime for the difference to mean
        // anything; e.g. a start of 1000 and a current value of 1250 give 250 ms.
        long latency = SystemClock.elapsedRealtime() - startTime;
        return new ProcessingEvent(eventType, stage, errorCode, inputFormat, resolution, latency, status);
    }
}
