/*
 * Empty final class declaring no fields, methods or constructors of its own.
 */
package app.analytics.schema;

public final class EventSchemas
{
}
