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

    public long £;          // id
    public String ¤;        // url
    public String Ê;        // source, for reports
    public long Í = -1L;    // total bytes, -1 while unknown
    public String º;        // MIME type
    public String µ;        // file path
    public List<QueueEntry> æ;  // a playlist's parts
    public String â;        // a playlist's progress record
    public String Þ;        // where the last redirect led
    public long Å;          // seconds the server asked to wait
    public String Ï;        // entity tag
    public String ª;        // file hint (a file URI)
    public boolean Ü;       // the server serves byte ranges
    public long Î;          // bytes fetched
    public int À;           // destination
    public String É;        // referer
    public int Ð;           // uid whose network is used
    public int Ä;           // failed attempts
    public int Â;           // 1 when paused by the user
    public int Ã = 190;     // status
    public boolean Ò;       // deleted
    public boolean Ý;       // a playlist's parts may be fetched
    public List<SingleThreadBean> Û;  // the ranged threads

    public l(Context context, long id, String url) {
        this.context = context;
        this.queue = new DownloadQueue(context);
        this.£ = id;
        this.¤ = url;
    }

    public List<Pair<String, String>> ¢() {
        return headers;
    }

    // Refused with a cookie or referer: try again without them.
    public void £() {
        headers.clear();
        É = null;
    }

    public a ¤() {
        NetworkInfo info = queue.getNetworkInfo(Ð);
        return info != null && info.isConnected() ? a.a : a.b;
    }

    public Uri ¥() {
        return ContentUris.withAppendedId(ProviderContract.getContentUri(context), £);
    }

    // Started by the scheduler: the first request.
    public void µ() {
        Ã = 192;
        new DownloadThread(context, this, notifier).start();
    }

    // The first request failed.
    public void ¢(int status, int httpCode, String message) {
        finish(status);
    }

    // The first request answered: split the file (or the playlist's parts) among the ranged threads.
    public synchronized void º() {
        boolean queued = QueueJson.Companion.isQueued(º, µ);
        int parts = queued ? (æ == null ? 0 : æ.size()) : -1;
        int count = queued ? Math.max(1, Math.min(SyncConfig.getThreadCount(context), parts))
                : (Ü && Í > 0 ? SyncConfig.getThreadCount(context) : 1);
        Û = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            SingleThreadBean bean = new SingleThreadBean();
            bean.index = i;
            if (queued) {
                bean.startIndex = bean.currentIndex = i * parts / count;
                bean.endIndex = (i + 1) * parts / count - 1;
            } else if (count > 1) {
                bean.startPos = i * (Í / count);
                bean.endPos = i == count - 1 ? Í - 1 : (i + 1) * (Í / count) - 1;
            }
            Û.add(bean);
        }
        for (SingleThreadBean bean : Û) {
            new DownloadThread2(context, queue, this, notifier, bean).start();
        }
    }

    // A ranged thread ended; the task ends with the last of them, failed if any failed.
    public synchronized void ¢(SingleThreadBean bean, String message) {
        if (Û == null || !Û.contains(bean)) {
            return;
        }
        int status = 200;
        for (SingleThreadBean each : Û) {
            if (each.status == 0) {
                return;
            }
            if (each.status != 200) {
                status = each.status;
            }
        }
        finish(status);
    }

    public synchronized boolean ¢(SingleThreadBean bean) {
        return !Ò && Û != null && Û.contains(bean);
    }

    public synchronized void £(SingleThreadBean bean) {
        if (Û == null) {
            return;
        }
        long bytes = 0;
        for (SingleThreadBean each : Û) {
            bytes += each.currentByte;
        }
        Î = bytes;
        Ã();
    }

    // Where a playlist's part is kept until the parts are joined.
    public String £(int index) {
        return µ + "." + index;
    }

    // A playlist's part is done: the record names the next one.
    public void ¢(int index) throws JSONException {
        JSONObject record = new JSONObject(TextUtils.isEmpty(â) ? "{}" : â);
        record.put("index", index + 1);
        record.put("url", index + 1 < æ.size() ? æ.get(index + 1).getUrl() : "");
        â = record.toString();
    }

    // Parts may not be fetched.
    public void À() {
        finish(1001);
    }

    // The server can't resume: start again from the first byte.
    public synchronized void Á() {
        if (Û != null) {
            Û = null;
            Î = 0;
            Ü = false;
            new File(µ).delete();
            µ();
        }
    }

    // A playlist was saved: read its parts, each a line that isn't a comment.
    public void Â() {
        æ = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(µ))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    æ.add(new QueueEntry(new URL(new URL(¤), line).toString()));
                }
            }
        } catch (Exception e) {
            æ.clear();
        }
    }

    // Progress changed.
    public void Ã() {
        if (callback != null) {
            callback.onStatusChanged(¤, snapshot());
        }
    }

    // The size became known.
    public void Ä() {
        Ã();
    }

    public synchronized void finish(int status) {
        if (finished) {
            return;
        }
        finished = true;
        Ã = status;
        if (status != 200) {
            Ä++;
        }
        if (callback != null) {
            callback.onDownloadFinished(snapshot());
        }
        DownloadScheduler.getInstance().remove(£, context);
    }

    public DownloadInfo snapshot() {
        id = £;
        url = ¤;
        mimeType = º;
        fileName = µ;
        status = Ã;
        currentBytes = Î;
        totalBytes = Í;
        return new DownloadInfo(this);
    }
}
