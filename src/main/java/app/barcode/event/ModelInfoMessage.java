package app.barcode.event;

/**
 * Declares no members. ModelInfoEncoder encodes it.
 */
public final class ModelInfoMessage {
}
