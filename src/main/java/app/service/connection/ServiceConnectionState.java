/*
 * Tracks one bind to a service identified by a ServiceKey and relays the platform's connect and
 * disconnect callbacks to every registered client connection. bind sets state 3 and, on success,
 * posts a delayed message 1 that TimeoutHandler acts on if no callback arrives. The callbacks
 * cancel that message and set state 1 or 2. Both callbacks run under the supervisor's
 * connection-map lock, the same lock TimeoutHandler holds, so a callback and a timeout for this
 * key run one after the other.
 */
package app.service.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection, ConnectionCallbacks {

    public final ServiceSupervisor supervisor;
    public final ServiceKey key;
    /**
     * Values are the connections that receive the callbacks. Keys are used for lookup and removal.
     */
    public final Map<ServiceConnection, ServiceConnection> connections;
    // 1 = connected, 2 = disconnected, 3 = binding
    public int state;

    /**
     * Result of the last bind attempt. It is cleared by unbind and by a failed bind.
     */
    public boolean bound;
    @Nullable
    public IBinder binder;
    public ComponentName componentName;

    public ServiceConnectionState(ServiceSupervisor connectionSupervisor, ServiceKey serviceKey) {
        this.supervisor = connectionSupervisor;
        this.key = serviceKey;
        this.connections = new HashMap<>();
        // A new state counts as disconnected until bind is called.
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ServiceSupervisor.getConnectionMap(supervisor)) {
            // Removes the pending timeout for this key so a connection that has already arrived is
            // not later reported as timed out.
            ServiceSupervisor.getHandler(supervisor).removeMessages(1, key);
            binder = service;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, service);
            }
            // State becomes 1 only after every client has been notified, while the lock is still
            // held.
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceSupervisor.getConnectionMap(supervisor)) {
            // The timeout is cancelled here too, including when TimeoutHandler itself calls this
            // method for a timed-out bind.
            ServiceSupervisor.getHandler(supervisor).removeMessages(1, key);
            binder = null;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }

    public final int getState() {
        return state;
    }

    public final void addConnection(ServiceConnection listener, ServiceConnection connection, String tag) {
        // A listener that is already present has its value replaced, so the map holds at most one
        // entry per listener.
        connections.put(listener, connection);
    }

    public final void removeConnection(ServiceConnection connection, String tag) {
        connections.remove(connection);
    }

    public final void unbind(String tag) {
        ServiceSupervisor.getHandler(supervisor).removeMessages(1, key);
        // The pending timeout is removed before unbinding, so no timeout report follows an
        // explicit unbind.
        ServiceSupervisor.getContext(supervisor).unbindService(ServiceSupervisor.getBaseIntent(supervisor), this);
        bound = false;
        state = 2;
    }

    public final void bind(String tag, @Nullable Executor executor) {
        state = 3;
        // The boolean result of this context call decides whether the bind is treated as started.
        bound = ServiceSupervisor.getContext(supervisor).zza(
                ServiceSupervisor.getBaseIntent(supervisor),
                tag,
                key.getBindIntent(ServiceSupervisor.getBaseIntent(supervisor)),
                this,
                key.getFlags(),
                executor
        );
        // On success, message 1 with this key is delivered after the supervisor's bind timeout.
        // TimeoutHandler ignores it unless the state is still 3.
        if (bound) {
            // Report a timeout if no connection callback arrives in time
            Message message = ServiceSupervisor.getHandler(supervisor).obtainMessage(1, key);
            ServiceSupervisor.getHandler(supervisor).sendMessageDelayed(message, ServiceSupervisor.getBindTimeout(supervisor));
        } else {
            // On failure the state returns to 2 and the connection is unregistered. Any
            // IllegalArgumentException from that call is ignored.
            state = 2;
            try {
                ServiceSupervisor.getContext(supervisor).unbindService(ServiceSupervisor.getBaseIntent(supervisor), this);
            } catch (IllegalArgumentException iae) {
            }
        }
    }

    public final boolean containsConnection(ServiceConnection connection) {
        return connections.containsKey(connection);
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    @Nullable
    public final IBinder getBinder() {
        return binder;
    }

    public final boolean hasNoConnections() {
        // TimeoutHandler's message 0 uses this to decide whether the state can be released.
        return connections.isEmpty();
    }

    public final boolean isBound() {
        return bound;
    }

}
