package app.barcode.event;

/**
 * Declares no members. DeviceErrorEncoder encodes it.
 */
public final class DeviceErrorMessage {
}
