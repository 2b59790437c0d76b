/*
 * Declares a final key type whose equality and hash code come only from its own equals and
 * hashCode overrides.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

public final class CacheKey {

    @Override
    public final boolean equals(@Nullable final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
