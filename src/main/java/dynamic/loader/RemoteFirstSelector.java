package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Fetches remote and local versions, and chooses remote, falling back on local. */
public final class RemoteFirstSelector implements DynamiteModule.VersionPolicy {
    /** Selects remote (1) if a remote version exists, else local (-1) if a local version exists. */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions source) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

        // The remote value is looked up first with flag true; any nonzero value wins and the local
        // lookup is skipped.
        if ((result.remoteVersion = source.zzb(context, name, true)) != 0) {
            result.selection = 1;
            return result;
        }

        // If both lookups return 0, ¤ is left as ua3 set it.
        if ((result.localVersion = source.zza(context, name)) != 0) {
            result.selection = -1;
            return result;
        }

        return result;
    }
}
