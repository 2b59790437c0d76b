package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version source that reports a fixed local version and no remote version.
 */
public final class FixedVersionSource implements DynamiteModule.VersionPolicy.IVersions {

    public final int version;

    /** Stores the local version; the second argument is ignored. */
    public FixedVersionSource(final int version, final int ignored) {
        // The second constructor argument is neither stored nor read.
        this.version = version;
    }

    /** Returns the fixed version. */
    @Override
    public final int zza(final Context context, final String name) {
        return version;
    }

    /** No remote lookup, returns 0 always. */
    @Override
    public final int zzb(final Context context, final String name, final boolean preferRemote) { return 0; }
}
