package lib.hotfix.core.patch.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

/**
 * Tinker's default load reporter, handing each load callback on under the names the app's
 * reporter overrides.
 */
public class BaseLoadReporter extends DefaultLoadReporter {
    public boolean success;

    public BaseLoadReporter(Context context) {
        super(context);
    }

    public void onStart() {
    }

    public void onInterpret(int resultCode, Throwable resultError) {
    }

    public void onFile(File patchFile, int fileType) {
    }

    public void onFileTime(File patchFile, int fileType, long costTime) {
    }

    public void onFileNotFound(File patchFile, int fileType, boolean isDirectory) {
    }

    public void onFileInfo(String tinkerId, String patchId, File patchFile) {
    }

    public void onFileDetail(String tinkerId, String patchId, File patchFile, String detailInfo) {
    }

    public void onException(Throwable resultError, int resultCode) {
    }

    public void onFileMd5Mismatch(File patchFile, int fileType) {
    }

    public boolean isSuccess() {
        return success;
    }

    public void onPatchFail(File patchFile, int resultCode) {
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        super.onLoadPatchListenerReceiveFail(patchFile, errorCode);
        onFile(patchFile, errorCode);
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectoryFile, currentPatchName);
        onFileDetail(oldVersion, newVersion, patchDirectoryFile, currentPatchName);
    }

    @Override
    public void onLoadInterpret(int type, Throwable e) {
        super.onLoadInterpret(type, e);
        onInterpret(type, e);
    }

    @Override
    public void onLoadFileNotFound(File file, int fileType, boolean isDirectory) {
        super.onLoadFileNotFound(file, fileType, isDirectory);
        onFileNotFound(file, fileType, isDirectory);
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        super.onLoadFileMd5Mismatch(file, fileType);
        onFileMd5Mismatch(file, fileType);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);
        onFileInfo(oldVersion, newVersion, patchInfoFile);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        success = loadCode == ShareConstants.ERROR_LOAD_OK;
        super.onLoadResult(patchDirectory, loadCode, cost);
        onFileTime(patchDirectory, loadCode, cost);
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        onException(e, errorCode);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        super.onLoadPackageCheckFail(patchFile, errorCode);
        onPatchFail(patchFile, errorCode);
    }
}
