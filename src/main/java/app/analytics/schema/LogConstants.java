/*
 * Has no members, so it serves only as a named type.
 */
package app.analytics.schema;

public class LogConstants {
}
