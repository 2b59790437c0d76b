/*
 * Empty marker type that the CleanupPhantomRef constructor accepts but does not use.
 */
package app.common.task;

public final class ReferenceTag {
}
