package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Fetches load versions from source, chooses local over remote. */
public final class LocalFirstSelector implements DynamiteModule.VersionPolicy {
    /** Selects local (-1) if a local version exists, else remote (1) if a remote version exists. */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions source) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

        // A nonzero local value wins; £ is then never looked up.
        if ((result.localVersion = source.zza(context, name)) != 0) {
            result.selection = -1;
            return result;
        }

        // Reached only when the local lookup returns 0. If this lookup is 0 too, ¤ keeps ua3's
        // initial value.
        if ((result.remoteVersion = source.zzb(context, name, true)) != 0) {
            result.selection = 1;
            return result;
        }

        return result;
    }
}
