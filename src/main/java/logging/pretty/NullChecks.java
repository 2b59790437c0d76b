/*
 * Returns its argument unchanged, or throws a NullPointerException with no message when it is
 * null, since throwing null does exactly that.
 */
package logging.pretty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullChecks {
    @NonNull
    public static <T> T checkNotNull(@Nullable T any) {
        if (any == null) {
            throw null;
        } else {
            return any;
        }
    }
}
