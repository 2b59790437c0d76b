package app.tracking;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where events sent under a channel name (AppContextHolder.sendEvent) meet their listeners, and
 * where id suppliers (such as the running experiments) are kept for the event records.
 */
public final class Registry {

    public interface EventListener2 {
        void onEvent(String channel, int code, Bundle bundle);
    }

    public interface IdSupplier {
        String getId();
    }

    public static final List<EventListener2> listeners = new CopyOnWriteArrayList<>();
    public static final List<IdSupplier> idSuppliers = new CopyOnWriteArrayList<>();

    public static void register(EventListener2 listener) {
        listeners.add(listener);
    }

    public static void registerIdSupplier(IdSupplier supplier) {
        idSuppliers.add(supplier);
    }

    public static void send(String channel, int code, Bundle bundle) {
        for (EventListener2 listener : listeners) {
            listener.onEvent(channel, code, bundle);
        }
    }
}
