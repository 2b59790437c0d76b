/*
 * Class with no fields or methods, so its instances carry no state.
 */
package app.api.tasks;

public final class EmptyHolder {
}
