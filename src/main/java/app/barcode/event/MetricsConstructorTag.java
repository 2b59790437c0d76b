/*
 * Class with no fields; MetricsBuilder.build passes a null of this type to Metrics' constructor.
 */
package app.barcode.event;

public final class MetricsConstructorTag {
}
