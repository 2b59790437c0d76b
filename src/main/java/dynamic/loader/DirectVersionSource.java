package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a version source that gets versions from DynamiteModule. */
public final class DirectVersionSource implements DynamiteModule.VersionPolicy.IVersions {

    /** Returns the local version reported by DynamiteModule. */
    @Override
    public final int zza(final Context context, final String name) {
        // The lookup is delegated without change; this class stores no state.
        return DynamiteModule.getLocalVersion(context, name);
    }

    /** Returns the remote version reported by DynamiteModule. */
    @Override
    public final int zzb(final Context context, final String name, final boolean preferLocal) { return DynamiteModule.zza(context, name, preferLocal); }
}
