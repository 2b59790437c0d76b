/*
 * Abstract callback whose subclasses define what onComplete does, with no arguments.
 */
package app.api.tasks;

public abstract class CompletionCallback {
    public abstract void onComplete();
}
