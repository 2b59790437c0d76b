package app.core.net;

import com.weldeza.net.NetManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the settings of a NetRequest to the NetManager once; later calls are ignored.
 */
public final class NetInit {
    public static final Starter INSTANCE = new Starter(null);
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static final AtomicBoolean getInitialized() {
        return initialized;
    }

    public static final class Starter {
        public Starter() {}

        public Starter(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(NetRequest request) {
            Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
            if (!NetInit.getInitialized().get()) {
                NetManager netManager = NetManager.Companion.obtain();
                netManager.setBaseUrl(request.getBaseUrl());
                netManager.setClient(request.getClient());
                netManager.setConverterFactories(request.getConverterFactories());
                netManager.configure(request.getTransport());
                NetInit.getInitialized().set(true);
            }
        }

    }
}
