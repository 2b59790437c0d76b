/*
 * Handles the supervisor handler's messages, each carrying a ServiceKey in message.obj. Message 1,
 * posted by ServiceConnectionState.bind, acts only if that key's state is still 3. It logs an
 * error and runs a disconnect so clients receive onServiceDisconnected. Message 0 releases a state
 * with no client connections, unbinding it if bound and removing it from the map. Both run under
 * the connection-map lock.
 */
package app.service.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

public final class TimeoutHandler implements Handler.Callback {

    public final ServiceSupervisor supervisor;

    public TimeoutHandler(ServiceSupervisor connectionSupervisor, HandlerToken token) {
        this.supervisor = connectionSupervisor;
    }

    // what 1: bind timed out, what 0: release a connection nobody uses any more
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                synchronized (ServiceSupervisor.getConnectionMap(supervisor)) {
                    ServiceKey key = (ServiceKey) message.obj;
                    ServiceConnectionState connectionState = ServiceSupervisor.getConnectionMap(supervisor).get(key);
                    // If a callback already arrived, the state is 1 or 2 and the message is
                    // ignored. This also covers a message that was dispatched just before the
                    // callback removed it.
                    if (connectionState != null && connectionState.getState() == 3) {
                        String stateValue = String.valueOf(key);
                        StringBuilder builder = new StringBuilder(
                                stateValue.length() + 47);
                        builder.append("Timeout waiting for ServiceConnection callback ");
                        builder.append(stateValue);
                        // The exception is never thrown. It only puts a stack trace into the log.
                        Exception exception = new Exception();
                        Log.e("GmsClientSupervisor", builder.toString(), exception);
                        // The component name is chosen from three sources in turn: the last name
                        // seen by a callback, then the key's component, then the key's package
                        // with the class name "unknown". checkNotNull throws if the package is
                        // also null.
                        ComponentName componentName = connectionState.getComponentName();
                        if (componentName == null) {
                            componentName = key.getComponentName();
                        }
                        if (componentName == null) {
                            String packageName = key.getPackageName();
                            Preconditions.checkNotNull((Object) packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        // This sets the state to 2, clears the binder and notifies every client as
                        // a normal disconnect would.
                        connectionState.onServiceDisconnected(componentName);
                    }
                }
                return true;
            case 0:
                synchronized (ServiceSupervisor.getConnectionMap(supervisor)) {
                    ServiceKey key = (ServiceKey) message.obj;
                    ServiceConnectionState connectionState = ServiceSupervisor.getConnectionMap(supervisor).get(key);
                    // Nothing happens if a client connection was added after this message was
                    // posted.
                    if (connectionState != null && connectionState.hasNoConnections()) {
                        if (connectionState.isBound()) {
                            connectionState.unbind("GmsClientSupervisor");
                        }
                        // The entry is removed even when the bind never succeeded, so a later
                        // request for this key starts from a new state.
                        ServiceSupervisor.getConnectionMap(supervisor).remove(key);
                    }
                }
                return true;
            default:
                // Other message codes are reported as not handled.
                return false;
        }
    }

}
