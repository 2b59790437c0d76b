/*
 * ValueFactory implementation that declares no fields or methods of its own.
 */
package app.scan.proto;

public final class EmptyValueFactory implements ValueFactory {
}
