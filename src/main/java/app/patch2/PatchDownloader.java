/*
 * Downloads a patch file with OkHttp, verifies it by MD5, then signals PatchHandler to continue.
 * DownloadHolder owns one client and an atomic slot for the running DownloadTask, which
 * DownloadCleanup clears afterwards. DownloadTask.call makes up to three attempts. On a verified
 * file it reports success with the patch's new tinker id and posts message 4 to the PatchHandler
 * handler.
 */
package app.patch2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.SystemClock;

import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.net.api.DigestUtil;
import base.io.stream.util.StreamUtils;
import app.tinker.util.TinkerIds;

@SuppressLint("LongLogTag")
public class PatchDownloader {

    public interface DownloadState {
    }

    public static class DownloadHolder implements DownloadState {
        public final OkHttpClient client = new OkHttpClient.Builder().build();
        /**
         * Holds the in-flight download; DownloadCleanup swaps it back to null only if the slot
         * still matches that task.
         */
        public final AtomicReference<DownloadTask> task = new AtomicReference<>(null);
    }

    public static class DownloadTask implements Callable {

        public OkHttpClient client;
        public PatchInfo info;
        public final File file;
        public Payload payload;

        public DownloadTask(OkHttpClient client, PatchInfo info, File file, Payload payload) {
            this.client = client;
            this.info = info;
            this.file = file;
            this.payload = payload;
        }

        @Override
        public Object call() {
            boolean success = false;
            for (int i = 0; i < 3; i++) {
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                MessageDigest md5 = null;
                try {
                    byte[] buffer = new byte[1024];
                    int readed ;
                    // A fresh digest is made for each attempt, so bytes from a failed attempt
                    // never count.
                    md5 = MessageDigest.getInstance("MD5");
                    // Opening the stream again truncates the file, so each attempt starts from an
                    // empty file.
                    outputStream = new FileOutputStream(file);
                    inputStream = client.newCall(new Request.Builder().url(((PatchHandler.PatchConfig) info).url).build()).execute().body().byteStream();
                    while ((readed = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, readed);
                        md5.update(buffer, 0, readed);
                    }
                    String hashcode = DigestUtil.toHex(md5.digest());
                    // A hash mismatch is not reported; the loop just sleeps and tries again.
                    if (hashcode != null && hashcode.equals(((PatchHandler.PatchConfig) info).md5)) {
                        success = true;
                        break;
                    }
                } catch (IOException | NoSuchAlgorithmException e) {
                    // Any failure is reported with its message and the attempt is retried.
                    EventReporter.report("DownloadRobustFailed", e.getMessage());
                } catch (Exception e) {
                    EventReporter.report("DownloadRobustFailed", e.getMessage());
                } finally {
                    if (outputStream != null) {
                        StreamUtils.closeQuietly(outputStream);
                    }

                    if (inputStream != null) {
                        StreamUtils.closeQuietly(inputStream);
                    }
                }
                // Reached only after a failed attempt, since success breaks first. The waits are 1
                // s, 2 s and then 3 s, so three failures cost 6 s in total.
                SystemClock.sleep((i + 1) * 1000);
            }
            if (success) {
                PatchHandler patchHandler = (PatchHandler) payload;
                Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(file);
                EventReporter.report("DownloadSuccess",
                        properties != null ? TinkerIds.trimPrefix(properties.getProperty("NEW_TINKER_ID", "")) : "", null);
                Handler messages = patchHandler.handler;
                // After three failures this point is never reached, so no message is posted.
                messages.sendMessage(messages.obtainMessage(4));
            }
            return null;
        }
    }

    public static DownloadState state;

}
