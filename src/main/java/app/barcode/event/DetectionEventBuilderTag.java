/*
 * Empty type for DetectionEvent2's constructor parameter; DetectionEventBuilder.build passes null.
 */
package app.barcode.event;

public final class DetectionEventBuilderTag {
}
