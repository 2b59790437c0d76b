package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** A version selection strategy that picks the higher version, remote on a tie. */
public final class ReverseOrderSelector implements DynamiteModule.ua2 {
    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 versionSource) {
        final DynamiteModule.ua2.ua3 result = new DynamiteModule.ua2.ua3();
        result.¢ = versionSource.¢(context, name);
        result.£ = versionSource.¢(context, name, true);

        // Only 0 from both lookups gives 0.
        if (result.¢ == 0 && result.£ == 0) {
            result.¤ = 0;

        } else if (result.£ >= result.¢) {
            result.¤ = 1;

        } else {
            result.¤ = -1;
        }

        return result;
    }
}
