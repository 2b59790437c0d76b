/*
 * Class with no fields; EventBuilder.build passes a null of this type to Event's constructor.
 */
package app.barcode.event;

public final class EventBuilderTag {
}
