/*
 * Queries local then remote, passing true to the remote lookup, and turns the pair into a
 * selection of 0, 1 or -1.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** A version selection strategy that picks the higher version, remote on a tie. */
public final class ReverseOrderSelector implements DynamiteModule.VersionPolicy {
    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        final DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionSource.zza(context, name);
        result.remoteVersion = versionSource.zzb(context, name, true);

        // Both zero means neither exists; e.g. local 4 and remote 4 give 1, local 6 and remote 2
        // give -1.
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;

        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;

        } else {
            result.selection = -1;
        }

        return result;
    }
}
