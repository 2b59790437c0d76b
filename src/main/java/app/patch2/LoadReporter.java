/*
 * Hooks the patch-loading callbacks of BaseLoadReporter, and every override runs the base handling
 * first. Five of them also send an event through the three-argument EventReporter.report:
 * interpret results, missing files, exceptions, MD5 mismatches and patch failures. The remaining
 * overrides only delegate and report nothing, so removing them would not change behaviour.
 */
package app.patch2;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

import lib.hotfix.core.patch.reporter.BaseLoadReporter;

@SuppressLint("LongLogTag")
public class LoadReporter extends BaseLoadReporter {

    public LoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onInterpret(int resultCode, Throwable resultError) {
        super.onInterpret(resultCode, resultError);
        // The error message becomes the result detail; with no error the event carries only the
        // name and the tinker ids.
        EventReporter.report("LoadInterpret",
                resultError != null ? resultError.getMessage() : null, null);
    }

    @Override
    public void onFile(File patchFile, int fileType) {
        super.onFile(patchFile, fileType);
    }

    @Override
    public void onFileTime(File patchFile, int fileType, long costTime) {
        super.onFileTime(patchFile, fileType, costTime);
    }

    @Override
    public void onFileNotFound(File patchFile, int fileType, boolean isDirectory) {
        super.onFileNotFound(patchFile, fileType, isDirectory);
        // The missing path goes in the result field and the numeric file type, as text, in the
        // tinker message field.
        EventReporter.report("LoadFileNotFound",
                patchFile.getAbsolutePath(), String.valueOf(fileType));
    }

    @Override
    public void onFileInfo(String tinkerId, String patchId, File patchFile) {
        super.onFileInfo(tinkerId, patchId, patchFile);
    }

    @Override
    public void onFileDetail(String tinkerId, String patchId, File patchFile, String detailInfo) {
        super.onFileDetail(tinkerId, patchId, patchFile, detailInfo);
    }

    @Override
    public void onException(Throwable resultError, int resultCode) {
        super.onException(resultError, resultCode);
        // Here the result code, not a path, fills the result field, and a null error leaves the
        // tinker message out.
        EventReporter.report("LoadException", String.valueOf(resultCode), resultError != null ? resultError.getMessage() : null);

    }

    @Override
    public void onFileMd5Mismatch(File patchFile, int fileType) {
        super.onFileMd5Mismatch(patchFile, fileType);
        // Same layout as the not-found event: the path as the result and the file type as the
        // message.
        EventReporter.report("LoadFileMd5Mismatch", patchFile.getAbsolutePath(),
                String.valueOf(fileType));
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess();
    }

    @Override
    public void onPatchFail(File patchFile, int resultCode) {
        super.onPatchFail(patchFile, resultCode);
        // Only the result code is reported; the patch file path is not sent.
        EventReporter.report("PatchLoadFail", String.valueOf(resultCode), null);
    }
}
