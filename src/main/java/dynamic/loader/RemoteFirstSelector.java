package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Fetches remote and local versions, and chooses remote, falling back on local. */
public final class RemoteFirstSelector implements DynamiteModule.ua2 {
    /** Selects remote (1) if a remote version exists, else local (-1) if a local version exists. */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 source) {
        DynamiteModule.ua2.ua3 result = new DynamiteModule.ua2.ua3();

        // The remote value is looked up first with flag true; any nonzero value wins and the local
        // lookup is skipped.
        if ((result.£ = source.¢(context, name, true)) != 0) {
            result.¤ = 1;
            return result;
        }

        // If both lookups return 0, ¤ is left as ua3 set it.
        if ((result.¢ = source.¢(context, name)) != 0) {
            result.¤ = -1;
            return result;
        }

        return result;
    }
}
