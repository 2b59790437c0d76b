package com.syrenor.downloadlibrary;

import android.content.ContentUris;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.syrenor.downloadlibrary.DownloadThreadsMsgBuilder.SingleThreadBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.DownloadCallback;
import app.analytics.DownloadQueue;
import app.analytics.DownloadScheduler;
import app.analytics.DownloadThread;
import app.analytics.DownloadThread2;
import app.analytics.ProgressNotifier;
import app.analytics.ProviderContract;
import app.analytics.SyncConfig;
import app.download.model.DownloadInfo;
import app.queue.QueueEntry;
import app.queue.QueueJson;

/**
 * A download as the engine runs it: a first request (DownloadThread) learns the file's type, size and name,
 * then ranged threads (DownloadThread2) fetch it, or a playlist's parts, into storage.
 */
public class l extends DownloadTask {
    /** Whether the task's network can be used: a, yes; b, no connection. */
    public enum a { a, b }

    public final Context context;
    public final DownloadQueue queue;
    public final ProgressNotifier notifier = new ProgressNotifier();
    public final List<Pair<String, String>> headers = new ArrayList<>();
    public DownloadCallback callback;
    public boolean finished;

    public long downloadId;          // id
    public String downloadUrl;        // url
    public String source;        // source, for reports
    public long totalSize = -1L;    // total bytes, -1 while unknown
    public String contentType;        // MIME type
    public String filePath;        // file path
    public List<QueueEntry> playlistParts;  // a playlist's parts
    public String playlistProgress;        // a playlist's progress record
    public String redirectUrl;        // where the last redirect led
    public long retryAfter;          // seconds the server asked to wait
    public String etag;        // entity tag
    public String fileHint;        // file hint (a file URI)
    public boolean acceptsRanges;       // the server serves byte ranges
    public long fetchedBytes;          // bytes fetched
    public int destination;           // destination
    public String referer;        // referer
    public int networkUid;           // uid whose network is used
    public int failedAttempts;           // failed attempts
    public int pausedByUser;           // 1 when paused by the user
    public int downloadStatus = 190;     // status
    public boolean deleted;       // deleted
    public boolean playlistPartsAllowed;       // a playlist's parts may be fetched
    public List<SingleThreadBean> threads;  // the ranged threads

    public l(Context context, long id, String url) {
        this.context = context;
        this.queue = new DownloadQueue(context);
        this.downloadId = id;
        this.downloadUrl = url;
    }

    public List<Pair<String, String>> getHeaders() {
        return headers;
    }

    // Refused with a cookie or referer: try again without them.
    public void clearHeadersAndReferer() {
        headers.clear();
        referer = null;
    }

    public a networkState() {
        NetworkInfo info = queue.getNetworkInfo(networkUid);
        return info != null && info.isConnected() ? a.a : a.b;
    }

    public Uri contentUri() {
        return ContentUris.withAppendedId(ProviderContract.getContentUri(context), downloadId);
    }

    // Started by the scheduler: the first request.
    public void start() {
        downloadStatus = 192;
        new DownloadThread(context, this, notifier).start();
    }

    // The first request failed.
    public void onFirstRequestFailed(int status, int httpCode, String message) {
        finish(status);
    }

    // The first request answered: split the file (or the playlist's parts) among the ranged threads.
    public synchronized void startRangedThreads() {
        boolean queued = QueueJson.Companion.isQueued(contentType, filePath);
        int parts = queued ? (playlistParts == null ? 0 : playlistParts.size()) : -1;
        int count = queued ? Math.max(1, Math.min(SyncConfig.getThreadCount(context), parts))
                : (acceptsRanges && totalSize > 0 ? SyncConfig.getThreadCount(context) : 1);
        threads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SingleThreadBean bean = new SingleThreadBean();
            bean.index = i;
            if (queued) {
                bean.startIndex = bean.currentIndex = i * parts / count;
                bean.endIndex = (i + 1) * parts / count - 1;
            } else if (count > 1) {
                bean.startPos = i * (totalSize / count);
                bean.endPos = i == count - 1 ? totalSize - 1 : (i + 1) * (totalSize / count) - 1;
            }
            threads.add(bean);
        }
        for (SingleThreadBean bean : threads) {
            new DownloadThread2(context, queue, this, notifier, bean).start();
        }
    }

    // A ranged thread ended; the task ends with the last of them, failed if any failed.
    public synchronized void onThreadFinished(SingleThreadBean bean, String message) {
        if (threads == null || !threads.contains(bean)) {
            return;
        }
        int status = 200;
        for (SingleThreadBean each : threads) {
            if (each.status == 0) {
                return;
            }
            if (each.status != 200) {
                status = each.status;
            }
        }
        finish(status);
    }

    public synchronized boolean isThreadActive(SingleThreadBean bean) {
        return !deleted && threads != null && threads.contains(bean);
    }

    public synchronized void onThreadProgress(SingleThreadBean bean) {
        if (threads == null) {
            return;
        }
        long bytes = 0;
        for (SingleThreadBean each : threads) {
            bytes += each.currentByte;
        }
        fetchedBytes = bytes;
        onProgressChanged();
    }

    // Where a playlist's part is kept until the parts are joined.
    public String partPath(int index) {
        return filePath + "." + index;
    }

    // A playlist's part is done: the record names the next one.
    public void onPartDone(int index) throws JSONException {
        JSONObject record = new JSONObject(TextUtils.isEmpty(playlistProgress) ? "{}" : playlistProgress);
        record.put("index", index + 1);
        record.put("url", index + 1 < playlistParts.size() ? playlistParts.get(index + 1).getUrl() : "");
        playlistProgress = record.toString();
    }

    // Parts may not be fetched.
    public void onPartsRefused() {
        finish(1001);
    }

    // The server can't resume: start again from the first byte.
    public synchronized void restartFromFirstByte() {
        if (threads != null) {
            threads = null;
            fetchedBytes = 0;
            acceptsRanges = false;
            new File(filePath).delete();
            start();
        }
    }

    // A playlist was saved: read its parts, each a line that isn't a comment.
    public void readPlaylistParts() {
        playlistParts = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    playlistParts.add(new QueueEntry(new URL(new URL(downloadUrl), line).toString()));
                }
            }
        } catch (Exception e) {
            playlistParts.clear();
        }
    }

    // Progress changed.
    public void onProgressChanged() {
        if (callback != null) {
            callback.onStatusChanged(downloadUrl, snapshot());
        }
    }

    // The size became known.
    public void onSizeKnown() {
        onProgressChanged();
    }

    public synchronized void finish(int status) {
        if (finished) {
            return;
        }
        finished = true;
        downloadStatus = status;
        if (status != 200) {
            failedAttempts++;
        }
        if (callback != null) {
            callback.onDownloadFinished(snapshot());
        }
        DownloadScheduler.getInstance().remove(downloadId, context);
    }

    public DownloadInfo snapshot() {
        id = downloadId;
        url = downloadUrl;
        mimeType = contentType;
        fileName = filePath;
        status = downloadStatus;
        currentBytes = fetchedBytes;
        totalBytes = totalSize;
        return new DownloadInfo(this);
    }
}
