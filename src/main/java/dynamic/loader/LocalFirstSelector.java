package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Fetches load versions from source, chooses local over remote. */
public final class LocalFirstSelector implements DynamiteModule.ua2 {
    /** Selects local (-1) if a local version exists, else remote (1) if a remote version exists. */
    @Override
    public final DynamiteModule.ua2.ua3 ¢(final Context context, final String name, final DynamiteModule.ua2.ua2_2 source) {
        DynamiteModule.ua2.ua3 result = new DynamiteModule.ua2.ua3();

        // A nonzero local value wins; £ is then never looked up.
        if ((result.¢ = source.¢(context, name)) != 0) {
            result.¤ = -1;
            return result;
        }

        // Reached only when the local lookup returns 0. If this lookup is 0 too, ¤ keeps ua3's
        // initial value.
        if ((result.£ = source.¢(context, name, true)) != 0) {
            result.¤ = 1;
            return result;
        }

        return result;
    }
}
