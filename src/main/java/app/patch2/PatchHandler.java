package app.patch2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.File;

import app.context.AppContextHolder;
import bolts.Task;

/**
 * Fetches the patch named by the remote "tinker.prop" setting and hands it to Tinker: message 1
 * (start, activity check) and 3 (setting changed) look the setting up and download the patch,
 * message 4 (downloaded, md5 checked) applies it.
 */
public class PatchHandler implements Payload {

    public static class Holder {
        public static final PatchHandler INSTANCE = new PatchHandler();
    }

    public static class PatchConfig implements PatchInfo {
        public String url;
        public String md5;
    }

    public ApplicationLike appLike;
    public final PatchDownloader.DownloadHolder downloads = new PatchDownloader.DownloadHolder();
    public final Handler handler;

    public PatchHandler() {
        HandlerThread thread = new HandlerThread("patch");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1 || msg.what == 3) {
                    download();
                } else if (msg.what == 4) {
                    TinkerInstaller.onReceiveUpgradePatch(AppContextHolder.getContext(), getPatchFile().getAbsolutePath());
                }
            }
        };
    }

    public void checkPatch() {
        handler.sendEmptyMessage(1);
    }

    public File getPatchFile() {
        return new File(AppContextHolder.getContext().getFilesDir(), "patch.apk");
    }

    public void download() {
        PatchConfig config = new PatchConfig();
        config.url = AppContextHolder.getProperty("tinker.prop", "url");
        config.md5 = AppContextHolder.getProperty("tinker.prop", "md5");
        if (TextUtils.isEmpty(config.url) || TextUtils.isEmpty(config.md5)) {
            return;
        }
        PatchDownloader.DownloadTask task = new PatchDownloader.DownloadTask(downloads.client, config, getPatchFile(), this);
        if (downloads.task.compareAndSet(null, task)) {
            Task.callInBackground(task).continueWith(new DownloadCleanup(downloads, task));
        }
    }
}
