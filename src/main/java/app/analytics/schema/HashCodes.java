/*
 * Set hash code as the sum of element hashes with null counted as zero, as the java.util.Set
 * contract defines; the sum may wrap.
 */
package app.analytics.schema;

import java.util.Iterator;
import java.util.Set;

public final class HashCodes {
    public static int setHashCode(Set<?> set) {
        Iterator<?> it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
