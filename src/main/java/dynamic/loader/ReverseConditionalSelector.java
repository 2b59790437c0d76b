package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a version selection strategy that picks the higher version, remote on a tie; the remote lookup flag depends on whether a local version exists. */
public final class ReverseConditionalSelector implements DynamiteModule.ua2 {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 versionSource) {
        final DynamiteModule.ua2.ua3 result = new DynamiteModule.ua2.ua3();
        result.¢ = versionSource.¢(context, name);

        // The flag is false when a local value is nonzero and true when it is 0, as in
        // ConditionalSelector.
        if (result.¢ != 0) {
            result.£ = versionSource.¢(context, name, false);
        } else {
            result.£ = versionSource.¢(context, name, true);
        }

        if (result.¢ != 0 || result.£ != 0) {
            // Ties go to remote. For example, ¢=4 and £=4 gives 1, while ¢=7 and £=3 gives -1.
            if (result.£ >= result.¢) {
                result.¤ = 1;

            } else {
                result.¤ = -1;
            }

        } else {
            result.¤ = 0;
        }

        return result;
    }
}
