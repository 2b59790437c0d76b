/*
 * Iterator base whose remove always throws, which keeps subclasses read-only.
 */
package app.analytics.schema;

import java.util.Iterator;

public abstract class SessionStore implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
