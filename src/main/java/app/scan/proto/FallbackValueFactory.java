/*
 * Another ValueFactory implementation with an empty body and no state.
 */
package app.scan.proto;

public final class FallbackValueFactory implements ValueFactory {
}
