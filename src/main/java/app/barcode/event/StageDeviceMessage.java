package app.barcode.event;

/**
 * Declares no members. StageDeviceSchema encodes it (EncoderRegistry names it StageDeviceData).
 */
public final class StageDeviceMessage {
}
