package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a version selection strategy that picks the higher version, local on a tie; the remote lookup flag depends on whether a local version exists. */
public final class ConditionalSelector implements DynamiteModule.VersionPolicy {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        final DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionSource.zza(context, name);

        // A nonzero local value switches the remote lookup flag to false; otherwise it is true.
        if (result.localVersion != 0) {
            result.remoteVersion = versionSource.zzb(context, name, false);
        } else {
            result.remoteVersion = versionSource.zzb(context, name, true);
        }

        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;

        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;

        } else {
            result.selection = 1;
        }

        return result;
    }
}
