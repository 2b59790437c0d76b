/*
 * Empty final class with no members, state or behaviour.
 */
package dynamic.loader;

public final class ReflectionHelper {
}
