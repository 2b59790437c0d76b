package lib.hotfix.core.patch.manager;

import android.content.Context;

import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

/**
 * Tinker's state as the patch reporter asks it.
 */
public final class PatchManager {
    public final Tinker tinker;

    public PatchManager(Tinker tinker) {
        this.tinker = tinker;
    }

    public static PatchManager get(Context context) {
        return new PatchManager(Tinker.with(context));
    }

    /** A patch is installed that the running version has not loaded yet. */
    public boolean isRestartNeeded() {
        SharePatchInfo info = SharePatchInfo.readAndCheckPropertyWithLock(tinker.getPatchInfoFile(), tinker.getPatchInfoLockFile());
        return info != null && info.newVersion != null && !info.newVersion.isEmpty() && !info.newVersion.equals(info.oldVersion);
    }
}
