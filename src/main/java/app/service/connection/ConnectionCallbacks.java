/*
 * Marker interface with no methods, implemented by ServiceConnectionState.
 */
package app.service.connection;

public interface ConnectionCallbacks {  }
