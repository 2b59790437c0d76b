/*
 * Immutable holder for a caller's package name, optional tag, uid and permitted flag. Fields are
 * public and final, and each one also has a plain getter.
 */
package app.service.connection;

import androidx.annotation.Nullable;

public final class CallerIdentity {

    public final String packageName;
    /**
     * Null when the caller supplied no tag.
     */
    @Nullable public final String tag;
    public final int uid;
    public final boolean permitted;

    public CallerIdentity(String packageName, @Nullable String tag, boolean throttled, int uid, boolean permitted) {
        this.packageName = packageName;
        this.tag = tag;
        this.uid = uid;
        this.permitted = permitted;
    }

    public final int getUid() {
        return uid;
    }

    public final String getPackageName() {
        return packageName;
    }

    @Nullable
    public final String getTag() {
        return tag;
    }

    public final boolean isPermitted() {
        return permitted;
    }

}
