/*
 * Empty argument type taken by the EventFactory constructor, which does not read it.
 */
package app.analytics.schema;

public final class FactoryArgs {
}
