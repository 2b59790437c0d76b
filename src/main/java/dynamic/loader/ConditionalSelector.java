package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a version selection strategy that picks the higher version, local on a tie; the remote lookup flag depends on whether a local version exists. */
public final class ConditionalSelector implements DynamiteModule.ua2 {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 versionSource) {
        final DynamiteModule.ua2.ua3 result = new DynamiteModule.ua2.ua3();
        result.¢ = versionSource.¢(context, name);

        // A nonzero local value switches the remote lookup flag to false; otherwise it is true.
        if (result.¢ != 0) {
            result.£ = versionSource.¢(context, name, false);
        } else {
            result.£ = versionSource.¢(context, name, true);
        }

        if (result.¢ == 0 && result.£ == 0) {
            result.¤ = 0;

        } else if (result.¢ >= result.£) {
            result.¤ = -1;

        } else {
            result.¤ = 1;
        }

        return result;
    }
}
