package app.scan.proto;

/** Marker type of the empty value maps. */
public interface ValueFactory {
}
