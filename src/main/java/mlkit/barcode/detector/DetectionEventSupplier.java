/*
 * Builds, on demand, a log event that records one zzkj action outcome, tagged with the thick or
 * thin model type.
 */
package mlkit.barcode.detector;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkj;

import app.barcode.event.ActionBuilder;
import app.barcode.event.LogEvent;
import app.barcode.event.LogEventSupplier;
import app.barcode.event.ScanRecordBuilder;

/** Supplies a log event for the given event type. */
public final class DetectionEventSupplier implements LogEventSupplier {

    public final zzkj eventType;

    public DetectionEventSupplier(zzkj eventType) {
        this.eventType = eventType;
    }

    @Override
    public final LogEvent createLogEvent() {
        zzkj eventType = this.eventType;
        ScanRecordBuilder builder = new ScanRecordBuilder();
        // The model type comes from SessionStore.isThickModel() at the moment the event is built,
        // not from any detector's modelReady field.
        builder.setScanOptions(SessionStore.isThickModel() ? zzki.TYPE_THICK : zzki.TYPE_THIN);
        ActionBuilder actionBuilder = new ActionBuilder();
        actionBuilder.setActionInfo(eventType);
        builder.setAction(actionBuilder.build());
        return LogEvent.create(builder);
    }
}
