/*
 * Runs barcode detection through a DetectorEngine as an ML Kit task and logs each attempt. run
 * casts the task input to an InputImage and calls detect. detect times the call, hands the results
 * or the error outcome to logDetection, and then returns or rethrows. logDetection queues a
 * per-scan event on the EventLogger, starts an aggregated DetectionTask on ML Kit's worker
 * executor with a DetectorLogBridge back to createRequestEvent, and records latency. load sets
 * modelReady, which selects TYPE_THICK or TYPE_THIN in the events; firstScan is static, so all
 * instances share it, and a successful detect clears it while release sets it again.
 */
package mlkit.barcode.detector;

import android.graphics.ImageFormat;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.mlkit_vision_barcode.zzjw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzki;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MLTaskInput;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.BitmapInStreamingChecker;
import com.google.mlkit.vision.common.internal.ImageUtils;

import java.util.List;

import barcode.scanner.ScannerOptions;
import mlkit.barcode.transform.TransformedBarcode;
import com.google.android.gms.common.internal.Preconditions;
import app.barcode.event.ArrayListBuilder;
import app.barcode.event.DetectionEventBuilder;
import app.barcode.event.DetectionRequest;
import app.barcode.event.DetectionTask;
import app.barcode.event.EventBuilder;
import app.barcode.event.EventLogger;
import app.barcode.event.LatencyLogger;
import app.barcode.event.LogEvent;
import app.barcode.event.LogEventSupplier;
import app.barcode.event.Metrics;
import app.barcode.event.RequestBuilder;
import app.barcode.event.RequestInfoBuilder;
import app.barcode.event.ScanRecordBuilder;
import app.barcode.event.ScanResultBuilder;

/** The implementation of barcode detector. */
public final class BarcodeDetectorImpl extends MLTask {

    /** Barcode scanner options. */
    public final ScannerOptions options;

    /** Barcode detector engine. */
    public final DetectorEngine detector;

    /** Size helper. */
    public static final ImageUtils imageSizeHelper = ImageUtils.getInstance();

    /** Latency logger. */
    public final LatencyLogger latencyLogger;

    /** An analytics logger. */
    public final EventLogger eventLogger;

    /** A frame rate limiter. */
    public final BitmapInStreamingChecker frameRateLimiter = new BitmapInStreamingChecker();

    /** Used for the first scan event or not. */
    @VisibleForTesting public static boolean firstScan = true;

    /**
     * Set only by load. It is false until load first runs, and every event built here reads it to
     * choose TYPE_THICK (true) or TYPE_THIN (false).
     */
    public boolean modelReady;

    /** Initializes the {@link BarcodeDetectorImpl} with {@link ScannerOptions}. */
    public BarcodeDetectorImpl(
            MlKitContext componentRegistry,
            ScannerOptions options,
            DetectorEngine detector,
            EventLogger eventLogger) {
        Preconditions.checkNotNull(componentRegistry, "MlKitContext can not be null");
        Preconditions.checkNotNull(options, "BarcodeScannerOptions can not be null");
        this.options = options;
        this.detector = detector;
        this.eventLogger = eventLogger;
        this.latencyLogger = LatencyLogger.get(componentRegistry.getApplicationContext());
    }

    @Override
    @WorkerThread
    public final Object run(@NonNull MLTaskInput input) throws MlKitException {
        // The task input is cast to InputImage, so any other MLTaskInput type fails with
        // ClassCastException before detection starts.
        return detect((InputImage) input);
    }

    @Override
    @WorkerThread
    public final synchronized void load() throws MlKitException {
        // The engine is queried once per load, and the answer holds until load runs again.
        this.modelReady = detector.isModelAvailable();
    }

    @Override
    @WorkerThread
    public final synchronized void release() {
        this.detector.release();
        // The flag is static, so after any release the next logged detection on any instance is
        // again reported with firstScan true.
        firstScan = true;
    }

    /** Detects the input image and do the logging. */
    @WorkerThread
    public final synchronized List detect(@NonNull InputImage input) throws MlKitException {
        // The start time is taken before the frameRateLimiter check, so the logged elapsed time
        // covers that check as well as the engine call.
        long startTimeMillis = SystemClock.elapsedRealtime();
        frameRateLimiter.check(input);
        try {
            // firstScan is cleared only after logDetection returns, so the request built for the
            // first successful scan still records firstScan as true.
            List results = detector.detect(input);
            logDetection(zzkj.NO_ERROR, startTimeMillis, input, results);
            firstScan = false;
            return results;
        } catch (MlKitException e) {
            // Only MlKitException is logged here: error code 14 becomes MODEL_NOT_DOWNLOADED and
            // any other code UNKNOWN_ERROR, with a null result list. The exception is then
            // rethrown and firstScan is left as it was. Other exception types propagate without
            // being logged.
            logDetection((e.getErrorCode() == 14)
                    ? zzkj.MODEL_NOT_DOWNLOADED
                    : zzkj.UNKNOWN_ERROR, startTimeMillis, input, null);
            throw e;
        }
    }

    /**
     * Reached through DetectorLogBridge.createEvent. The success value goes to setIndex together
     * with the request and metrics, inside a scan record tagged from modelReady.
     */
    public final LogEvent createRequestEvent(
            DetectionRequest request,
            int success,
            Metrics metrics) {
        ScanRecordBuilder builder = new ScanRecordBuilder();
        builder.setScanOptions(modelReady ? zzki.TYPE_THICK : zzki.TYPE_THIN);
        RequestInfoBuilder builderRequest = new RequestInfoBuilder();
        builderRequest.setIndex(success);
        builderRequest.setRequest(request);
        builderRequest.setMetrics(metrics);
        builder.setImageResult(builderRequest.build());
        return LogEvent.create(builder);
    }

    /** Logs the event sent. */
    @WorkerThread
    public final void logDetection(
            zzkj detectorEvent, long startMillis, @NonNull InputImage image, @Nullable List barcodeList) {
        // Both lists are filled once and feed both the per-scan event and the aggregated request.
        // With a null result list, as on the error path, both stay empty.
        ArrayListBuilder formatList = new ArrayListBuilder();
        ArrayListBuilder separatorList = new ArrayListBuilder();
        if (barcodeList != null) {
            // The unchecked cast requires the engine to return TransformedBarcode items. Their
            // getFormat turns 0 or anything above 4096 into -1 before SessionStore.toBarcodeFormat
            // sees it.
            for (TransformedBarcode barcode : (List<TransformedBarcode>) barcodeList) {
                formatList.add(SessionStore.toBarcodeFormat(barcode.getFormat()));
                separatorList.add(SessionStore.toValueType(barcode.getValueType()));
            }
        }
        // elapsedRealtime matches the clock used for startMillis in detect; for example, a start
        // of 1000 and a now of 1035 give 35 ms.
        long elapsedMillis = SystemClock.elapsedRealtime() - startMillis;
        // The per-scan record is built only when the EventLogger invokes this supplier. It
        // captures this call's outcome, elapsed time, image and both lists.
        LogEventSupplier scanRecordSupplier = () -> {
            ScanResultBuilder builder = new ScanResultBuilder();
            DetectionEventBuilder eventBuilder = new DetectionEventBuilder();
            eventBuilder.setTimestamp(elapsedMillis);
            eventBuilder.setDetectionInfo(detectorEvent);
            eventBuilder.setDuplicate(firstScan);
            eventBuilder.setVerified(true);
            eventBuilder.setRealtime(true);
            builder.setDetectionEvent(eventBuilder.build());
            builder.setFormatInfo(SessionStore.toProto(this.options));
            builder.setFirstZzcc(formatList.build());
            builder.setSecondZzcc(separatorList.build());
            // The image format picks a zzjw type in the switch below, and the size helper's value
            // is stored unchanged through setCode.
            int inputFormat = image.getFormat();
            int rotationDegrees = imageSizeHelper.getMobileVisionImageSize(image);
            EventBuilder eventProduct = new EventBuilder();
            // A format with no case, for example ImageFormat.JPEG, is logged as UNKNOWN_FORMAT.
            switch (inputFormat) {
                case ImageFormat.YV12:
                    eventProduct.setEventType(zzjw.YV12);
                    break;
                case ImageFormat.YUV_420_888:
                    eventProduct.setEventType(zzjw.YUV_420_888);
                    break;
                case ImageFormat.NV16:
                    eventProduct.setEventType(zzjw.NV16);
                    break;
                case ImageFormat.NV21:
                    eventProduct.setEventType(zzjw.NV21);
                    break;
                // -1 marks a bitmap input
                case -1:
                    eventProduct.setEventType(zzjw.BITMAP);
                    break;
                default:
                    eventProduct.setEventType(zzjw.UNKNOWN_FORMAT);
                    break;
            }
            eventProduct.setCode(rotationDegrees);
            builder.setEvent(eventProduct.build());
            ScanRecordBuilder scanRecordBuilder = new ScanRecordBuilder();
            // The outer record repeats the model type, reading modelReady at the moment the
            // supplier runs.
            scanRecordBuilder.setScanOptions(modelReady ? zzki.TYPE_THICK : zzki.TYPE_THIN);
            scanRecordBuilder.setScanResult(builder.build());
            return LogEvent.create(scanRecordBuilder);
        };
        eventLogger.log(scanRecordSupplier, zzkk.ON_DEVICE_BARCODE_DETECT);
        // The aggregated request carries the same outcome code, firstScan flag, options proto and
        // format and value-type lists as the per-scan event.
        RequestBuilder builderProto = new RequestBuilder();
        builderProto.setResultCode(detectorEvent);
        builderProto.setFirstScan(firstScan);
        builderProto.setOptions(SessionStore.toProto(this.options));
        builderProto.setFormats(formatList.build());
        builderProto.setValueTypes(separatorList.build());
        DetectionRequest request = builderProto.build();
        // The bridge gives the task access to createRequestEvent on this detector. The task is
        // executed on ML Kit's worker thread executor rather than inline on this call.
        DetectorLogBridge distributor = new DetectorLogBridge(this);
        EventLogger logger = eventLogger;
        zzkk eventCode = zzkk.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        DetectionTask task = new DetectionTask(logger, eventCode, request, elapsedMillis, distributor, null);
        MLTaskExecutor.workerThreadExecutor().execute(task);
        // Latency is logged under 24301 when modelReady is false and 24302 when it is true, with
        // detectorEvent.zza() and a window ending at wall-clock now. For example, a now of 5000
        // with 35 ms elapsed logs the window 4965 to 5000.
        long nowMillis = System.currentTimeMillis();
        boolean isModelCached = modelReady;
        latencyLogger.log((true != isModelCached ? 24301 : 24302), detectorEvent.zza(), nowMillis - elapsedMillis, nowMillis);
    }
}
