package dynamic.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/** Implements a version source that gets versions from DynamiteModule. */
public final class DirectVersionSource implements DynamiteModule.ua2.ua2_2 {

    /** Returns the local version reported by DynamiteModule. */
    @Override
    public final int ¢(final Context context, final String name) {
        // The lookup is delegated without change; this class stores no state.
        return DynamiteModule.¢(context, name);
    }

    /** Returns the remote version reported by DynamiteModule. */
    @Override
    public final int ¢(final Context context, final String name, final boolean preferLocal) { return DynamiteModule.¢(context, name, preferLocal); }
}
