/*
 * Sends encoded log events through the datatransport runtime. The constructor starts the runtime
 * for the remote destination and sets up lazily created transports: proto always, JSON only when
 * the destination supports it. send picks one by the options' transport value, then encodes the
 * event with that same value and hands it over.
 */
package app.analytics.schema;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.components.Lazy;
import app.inject.Provider;
import app.transport.Encoding;
import app.transport.Event;
import app.transport.Transport;
import app.transport.TransportFactory;
import app.transport.destination.RemoteDestination;
import app.transport.runtime.TransportRuntime;

public final class TransportLogger implements EventSender {
    /**
     * Stays null when the destination does not support JSON encoding.
     */
    @Nullable
    public Provider jsonTransport;
    public final LoggerOptions options;
    public final Provider protoTransport;

    @VisibleForTesting
    public static Event buildRequest(LoggerOptions loggerOptions, LogEventEncoder logEventEncoder) {
        return Event.ofData(logEventEncoder.encode(loggerOptions.getTransport(), false));
    }

    @Override
    public final void send(LogEventEncoder logEventEncoder) {
        Provider provider;
        // Any nonzero transport value selects proto; zero selects JSON, and the event is dropped
        // without error when no JSON transport exists.
        if (this.options.getTransport() != 0) {
            provider = this.protoTransport;
        } else if (this.jsonTransport == null) {
            return;
        } else {
            provider = this.jsonTransport;
        }
        ((Transport) provider.get()).send(buildRequest(this.options, logEventEncoder));
    }

    public TransportLogger(Context context, LoggerOptions loggerOptions) {
        this.options = loggerOptions;
        RemoteDestination destination = RemoteDestination.INSTANCE;
        // The runtime must be initialized before getInstance can create a factory.
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            this.jsonTransport = new Lazy<>(new JsonBytesSupplier(factory));
        }
        this.protoTransport = new Lazy<>(new ProtoBytesSupplier(factory));
    }
}
