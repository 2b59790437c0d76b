/*
 * Empty base class; ObjectUtils extends it to add null-safe equality.
 */
package app.barcode.event;

public class ObjectUtilsBase {
}
