/*
 * Empty final class; Java supplies its public no-argument constructor.
 */
package app.barcode.event;

public final class EventOptions {
}
