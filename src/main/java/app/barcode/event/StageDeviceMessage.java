package app.barcode.event;

/**
 * Declares no members. StageDeviceSchema encodes it.
 */
public final class StageDeviceMessage {
}
