package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a selection strategy that only considers the remote version. */
public final class BooleanSelector implements DynamiteModule.ua2 {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 versionSource) {
        final DynamiteModule.ua2.ua3 results = new DynamiteModule.ua2.ua3();
        // Unlike the other selectors, this one passes false and never calls the local lookup.
        results.£ = versionSource.¢(context, name, false);
        // Zero counts as absent and sets ¤ to 0, not -1.
        if (results.£ == 0) {
            results.¤ = 0;
        } else {
            results.¤ = 1;
        }
        return results;
    }
}
