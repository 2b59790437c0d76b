package report.dispatch;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import report.handler.Handler2;
import report.handler.HandlerRegistry;

public class Dispatcher2 {

    public static final ConcurrentHashMap<Integer, List<Handler2>> handlers = new ConcurrentHashMap<>();

    static {
        refresh();
    }

    public static void refresh() {
        handlers.clear();
        handlers.putAll(HandlerRegistry.getHandlers());
    }

    public static boolean dispatch(int code, Bundle bundle) {
        Handler2 handler = findHandler(code, bundle);
        return handler == null || handler.handle();
    }


    @Nullable
    public static Handler2 findHandler(int code, Bundle bundle) {
        List<Handler2> list = handlers.get(code);
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (Handler2 handler: list) {
            if (handler.matches(code, bundle)) {
                return handler;
            }
        }
        return null;
    }

}
