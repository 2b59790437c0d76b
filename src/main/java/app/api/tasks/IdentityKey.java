/*
 * A key that pairs an object compared by reference with a string tag compared by value. Two keys
 * are equal only when they hold the same object instance and equal tags.
 */
package app.api.tasks;

import androidx.annotation.Nullable;

public final class IdentityKey<L> {
    public L identity;
    public String tag;

    // The key object is compared by identity, the tag by value.
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey<L> key = (IdentityKey) obj;
        if (this.identity != key.identity || !this.tag.equals(key.tag)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // identityHashCode matches the reference comparison in equals, and a null tag throws a
        // NullPointerException here just as it does in equals.
        return System.identityHashCode(this.identity) * 31 + this.tag.hashCode();
    }
}
