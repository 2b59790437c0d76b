package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;

import mlkit.barcode.detector.DetectorLogBridge;

/** Logs one detection as an aggregated event: its request, result code and total time. */
public final class DetectionTask implements Runnable {
    public final EventLogger logger;
    public final zzkk eventName;
    public final DetectionRequest request;
    public final long elapsedMillis;
    public final DetectorLogBridge bridge;

    public DetectionTask(EventLogger logger, zzkk eventName, DetectionRequest request, long elapsedMillis,
            DetectorLogBridge bridge, Object tag) {
        this.logger = logger;
        this.eventName = eventName;
        this.request = request;
        this.elapsedMillis = elapsedMillis;
        this.bridge = bridge;
    }

    @Override
    public void run() {
        Metrics metrics = new MetricsBuilder().setTotalMillis(elapsedMillis).build();
        logger.log(() -> bridge.createEvent(request, request.resultCode.zza(), metrics), eventName);
    }
}
