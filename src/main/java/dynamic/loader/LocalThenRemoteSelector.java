package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a selection strategy that picks the higher version, local on a tie. */
public final class LocalThenRemoteSelector implements DynamiteModule.ua2 {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 versionSource) {
        final DynamiteModule.ua2.ua3 results = new DynamiteModule.ua2.ua3();
        // Both lookups always run, whatever the first one returns.
        results.¢ = versionSource.¢(context, name);
        results.£ = versionSource.¢(context, name, true);
        if (results.¢ != 0 || results.£ != 0) {
            // Ties go to local. For example, ¢=3 and £=3 gives -1, while ¢=2 and £=4 gives 1.
            if (results.¢ >= results.£) {
                results.¤ = -1;

            } else {
                results.¤ = 1;
            }
        } else {
            results.¤ = 0;
        }
        return results;
    }
}
