/*
 * Wraps an EventHolder, fills in EventMetadata, records it on the holder and serializes the
 * holder's LogEvent, either as formatted UTF-8 JSON or through a KeyValueRecord encoder, both set
 * up by SchemaConfig. Callers set the event code and metadata fluently before encode;
 * TransportLogger calls encode with the options' transport value.
 */
package app.analytics.schema;

import com.google.android.gms.internal.mlkit_vision_common.zzgz;

import java.io.UnsupportedEncodingException;

import app.service.connection.Preconditions;
import app.encoders.json.JsonEncoderBuilder;

public final class LogEventEncoder {
    public final EventHolder logger;
    public EventMetadata metadata;

    public static LogEventEncoder of(EventHolder eventHolder) {
        return new LogEventEncoder(eventHolder, 0);
    }

    public final String getSessionId() {
        SessionInfo sessionInfo = logger.getEvent().getSessionInfo();
        // Returns the literal NA when there is no session info or its id is empty, so callers
        // always get a non-null id.
        if (sessionInfo != null && !StringUtils.isEmpty(sessionInfo.getSessionId())) {
            String sessionId = sessionInfo.getSessionId();
            Preconditions.checkNotNull((Object) sessionId);
            return sessionId;
        }
        return "NA";
    }

    public final LogEventEncoder setEventCode(zzgz eventCode) {
        logger.setEventCode(eventCode);
        return this;
    }

    public final LogEventEncoder setMetadata(EventMetadata metadata2) {
        this.metadata = metadata2;
        return this;
    }

    public final byte[] encode(int i, boolean flag) {
        // i ^ 1 equals 1 only when i is 0, so the JSON path (i = 0) marks the event anonymous and
        // any other value does not; e.g. i = 1 gives 0, which is false.
        this.metadata.setAnonymous(Boolean.valueOf(1 == (i ^ 1)));
        this.metadata.setTest(Boolean.valueOf(false));
        // The metadata must be recorded before the event is read below, so that the serialized
        // event includes it.
        this.logger.record(this.metadata.build());
        try {
            DevFlags.getInstance();
            if (i == 0) {
                LogEvent event = this.logger.getEvent();
                JsonEncoderBuilder jsonBuilder = new JsonEncoderBuilder();
                jsonBuilder.configure(SchemaConfig.INSTANCE);
                jsonBuilder.setFormatted(true);
                return jsonBuilder.build().encode(event).getBytes("utf-8");
            } else {
                LogEvent event2 = this.logger.getEvent();
                KeyValueRecord protoBuilder = new KeyValueRecord();
                SchemaConfig.INSTANCE.apply(protoBuilder);
                return protoBuilder.build().encode(event2);
            }
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public LogEventEncoder(EventHolder eventHolder, int i) {
        // Starts with fresh metadata so encode works even if setMetadata is never called.
        this.metadata = new EventMetadata();
        this.logger = eventHolder;
        DevFlags.getInstance();
    }

}
