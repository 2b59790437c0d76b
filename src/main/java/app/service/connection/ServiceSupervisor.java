package app.service.connection;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Shares one binding per ServiceKey among the connections that ask for it. A binding whose
 * callback doesn't come within the bind timeout counts as disconnected; one that loses its last
 * connection is unbound after the unbind delay, unless it is asked for again before then.
 */
public final class ServiceSupervisor {
    public final HashMap<ServiceKey, ServiceConnectionState> connectionMap = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker connectionTracker = ConnectionTracker.getInstance();
    public final long bindTimeout;
    public final long unbindDelay;

    public ServiceSupervisor(Context context, Looper looper, long bindTimeout, long unbindDelay) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper, new TimeoutHandler(this, new HandlerToken()));
        this.bindTimeout = bindTimeout;
        this.unbindDelay = unbindDelay;
    }

    /** Returns whether the service is bound (or being bound) for the connection. */
    public boolean bindService(ServiceKey key, ServiceConnection connection, String tag, @Nullable Executor executor) {
        synchronized (connectionMap) {
            ServiceConnectionState state = connectionMap.get(key);
            if (state == null) {
                state = new ServiceConnectionState(this, key);
                state.addConnection(connection, connection, tag);
                state.bind(tag, executor);
                connectionMap.put(key, state);
            } else {
                handler.removeMessages(0, key);
                if (state.containsConnection(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key);
                }
                state.addConnection(connection, connection, tag);
                if (state.getState() == 1) {
                    connection.onServiceConnected(state.getComponentName(), state.getBinder());
                } else if (state.getState() == 2) {
                    state.bind(tag, executor);
                }
            }
            return state.isBound();
        }
    }

    public void unbindService(ServiceKey key, ServiceConnection connection, String tag) {
        synchronized (connectionMap) {
            ServiceConnectionState state = connectionMap.get(key);
            if (state == null || !state.containsConnection(connection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + key);
            }
            state.removeConnection(connection, tag);
            if (state.hasNoConnections()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, key), unbindDelay);
            }
        }
    }

    public static HashMap<ServiceKey, ServiceConnectionState> getConnectionMap(ServiceSupervisor supervisor) {
        return supervisor.connectionMap;
    }

    public static Handler getHandler(ServiceSupervisor supervisor) {
        return supervisor.handler;
    }

    public static ConnectionTracker getContext(ServiceSupervisor supervisor) {
        return supervisor.connectionTracker;
    }

    public static Context getBaseIntent(ServiceSupervisor supervisor) {
        return supervisor.context;
    }

    public static long getBindTimeout(ServiceSupervisor supervisor) {
        return supervisor.bindTimeout;
    }
}
