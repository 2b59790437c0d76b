/*
 * Extends Tinker's DefaultPatchReporter so that failures while applying a patch are also sent as
 * analytics events. Each failure hook runs the default handling, then reports "FailDetail" with a
 * step label and a detail such as an error code, version pair or exception message. onPatchResult
 * reports the outcome with the patch package meta and deletes the temp patch on success. It starts
 * an EnvironmentCheck whenever PatchManager says a restart is needed.
 */
package app.patch2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.List;
import java.util.Properties;

import app.context.AppContextHolder;
import lib.hotfix.core.patch.manager.PatchManager;

@SuppressLint("LongLogTag")
public class PatchFailReporter extends DefaultPatchReporter {

    public PatchFailReporter(Context context) {
        super(context);
    }

    @Override
    public void onPatchServiceStart(Intent intent) {
        super.onPatchServiceStart(intent);
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        super.onPatchPackageCheckFail(patchFile, errorCode);
        // errorCode is sent as text; for example, code -3 becomes "-3".
        EventReporter.report("FailDetail", "CheckPackageFail", String.valueOf(errorCode));
    }


    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchMd5) {
        super.onPatchVersionCheckFail(patchFile, oldPatchInfo, patchMd5);
        // The detail is the new patch MD5, not the old version info.
        EventReporter.report("FailDetail",
                "CheckVersionFail", patchMd5);
    }


    @Override
    public void onPatchTypeExtractFail(File patchFile, File dir, String extractRawFileMd5, int fileType) {
        super.onPatchTypeExtractFail(patchFile, dir, extractRawFileMd5, fileType);
        EventReporter.report("FailDetail",
                "ExtractFail", String.valueOf(fileType));
    }

    @Override
    public void onPatchInfoCorrupted(File patchFile, String oldLatestPatchVersion, String newPatchVersion) {
        super.onPatchInfoCorrupted(patchFile, oldLatestPatchVersion, newPatchVersion);
        // The detail joins both versions with an underscore, so old a and new b give a_b; a null
        // version appears as the text null.
        EventReporter.report("FailDetail",
                "PatchInfoCorrupted", oldLatestPatchVersion + "_" + newPatchVersion);
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        super.onPatchException(patchFile, e);
        // The detail is the exception message, which may be null and is then left out of the
        // event.
        EventReporter.report("FailDetail",
                "PatchException", e.getMessage());
    }

    @Override
    public void onPatchDexOptFail(File extractedFile, List<File> dexFiles, Throwable e) {
        super.onPatchDexOptFail(extractedFile, dexFiles, e);
        EventReporter.report("FailDetail",
                "DexOptFail", e.getMessage());
    }

    @Override
    public void onPatchResult(File tempPatchFile, boolean success, long cost) {
        super.onPatchResult(tempPatchFile, success, cost);
        // The meta is read before the temp file may be deleted below.
        Properties pkg = ShareTinkerInternals.fastGetPatchPackageMeta(tempPatchFile);
        EventReporter.report(success ? "PatchApplySuccess" : "PatchApplyFailed",
                pkg != null ? pkg.toString() : null, null);

        if (success) {
            tempPatchFile.delete();
        }
        // This check runs after both success and failure outcomes.
        if (PatchManager.get(AppContextHolder.getContext()).isRestartNeeded()) {
            new EnvironmentCheck().start();
        }
    }
}
