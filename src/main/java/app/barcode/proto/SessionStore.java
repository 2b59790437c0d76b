package app.barcode.proto;

/** Marker argument that tells the generated builders' constructors apart. */
public final class SessionStore {
}
