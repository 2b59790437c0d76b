/*
 * Memberless final class; TokenHolder's constructor takes one as its argument.
 */
package app.barcode.event;

public final class ConstructorToken {
}
