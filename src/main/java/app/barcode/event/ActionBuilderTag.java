/*
 * Empty type for Action's constructor's second parameter, which build passes as null.
 */
package app.barcode.event;

public final class ActionBuilderTag {
}
