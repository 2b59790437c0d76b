/*
 * Empty class with no fields or methods, passed to TimeoutHandler's constructor.
 */
package app.service.connection;

public final class HandlerToken {  }
