/*
 * Mutable holder for one connection state, null until assigned.
 */
package app.api.tasks;

public final class ConnectionHolder {
    public ConnectionState connectionState;

    public ConnectionHolder() {
    }
}
