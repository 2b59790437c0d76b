/*
 * Mutable holder for one public Cursor field; neither constructor sets it.
 */
package dynamic.loader;

import android.database.Cursor;

/** Holds a cursor. */
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(EmptyMarker marker) {}
}
