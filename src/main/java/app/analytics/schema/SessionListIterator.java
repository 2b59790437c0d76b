/*
 * Read-only list iterator base: add and set always throw, and SessionStore rejects remove, so
 * subclasses can only move and read.
 */
package app.analytics.schema;

import java.util.ListIterator;

public abstract class SessionListIterator extends SessionStore implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }

}
