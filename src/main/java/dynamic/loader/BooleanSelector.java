/*
 * Chooses a module from the remote version alone: the local version is never queried, so the
 * selection is 1 for any nonzero remote version and 0 otherwise.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a selection strategy that only considers the remote version. */
public final class BooleanSelector implements DynamiteModule.VersionPolicy {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        final DynamiteModule.VersionPolicy.SelectionResult results = new DynamiteModule.VersionPolicy.SelectionResult();
        results.remoteVersion = versionSource.zzb(context, name, false);
        // Zero means no remote version; e.g. remote 5 gives 1, remote 0 gives 0.
        if (results.remoteVersion == 0) {
            results.selection = 0;
        } else {
            results.selection = 1;
        }
        return results;
    }
}
