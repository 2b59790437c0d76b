package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a version selection strategy that picks the higher version, remote on a tie; the remote lookup flag depends on whether a local version exists. */
public final class ReverseConditionalSelector implements DynamiteModule.VersionPolicy {

    /** {@inheritDoc} */
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(final Context context, final String name, final DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        final DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versionSource.zza(context, name);

        // The flag is false when a local value is nonzero and true when it is 0, as in
        // ConditionalSelector.
        if (result.localVersion != 0) {
            result.remoteVersion = versionSource.zzb(context, name, false);
        } else {
            result.remoteVersion = versionSource.zzb(context, name, true);
        }

        if (result.localVersion != 0 || result.remoteVersion != 0) {
            // Ties go to remote. For example, ¢=4 and £=4 gives 1, while ¢=7 and £=3 gives -1.
            if (result.remoteVersion >= result.localVersion) {
                result.selection = 1;

            } else {
                result.selection = -1;
            }

        } else {
            result.selection = 0;
        }

        return result;
    }
}
