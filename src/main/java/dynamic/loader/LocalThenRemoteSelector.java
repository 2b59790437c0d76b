/*
 * Always queries both the local and the remote version, passing true to the remote lookup, before
 * comparing them; neither lookup is skipped even when the other already decides the result.
 */
package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a selection strategy that picks the higher version, local on a tie. */
public final class LocalThenRemoteSelector implements DynamiteModule.VersionPolicy {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        final DynamiteModule.VersionPolicy.SelectionResult results = new DynamiteModule.VersionPolicy.SelectionResult();
        results.localVersion = versionSource.zza(context, name);
        results.remoteVersion = versionSource.zzb(context, name, true);
        // Selection is 0 only when both versions are zero; e.g. local 3 and remote 3 give -1,
        // local 2 and remote 4 give 1, local 0 and remote 0 give 0.
        if (results.localVersion != 0 || results.remoteVersion != 0) {
            if (results.localVersion >= results.remoteVersion) {
                results.selection = -1;

            } else {
                results.selection = 1;
            }
        } else {
            results.selection = 0;
        }
        return results;
    }
}
