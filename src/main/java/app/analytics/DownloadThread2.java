/*
 * Runs one download worker on a background thread. performDownload builds a TaskState from the
 * task and this thread's bean, then fetches either a single byte range or a series of part URLs,
 * each through downloadRange. downloadRange opens HTTP connections, follows redirects itself,
 * turns response codes into thrown u codes, and on 200 or 206 passes the stream to downloadToFile.
 * downloadToFile seeks a RandomAccessFile and copies chunks through transferStream and writeChunk.
 * Progress goes back into the shared task and the threadBean, and performDownload catches
 * failures, may retry itself recursively and settles the outcome in its finally block.
 */
package app.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.syrenor.downloadlibrary.DownloadThreadsMsgBuilder.SingleThreadBean;
import com.syrenor.downloadlibrary.l;
import com.syrenor.downloadlibrary.u;

import app.lifecycle.StringDecoder;
import app.queue.QueueJson;
import base.io.stream.util.StreamUtils;
import app.queue.QueueEntry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import org.json.JSONException;

/**
 * Each instance works on one threadBean of one task; the bean's startPos, endPos and currentByte
 * decide which bytes are requested and where they are written.
 */
public class DownloadThread2 extends Thread {

    public final Context context;
    public final DownloadQueue queue;
    public final l task;
    /**
     * Holds this thread's range, position and part index; reportStatus also fills its status
     * fields before handing it to the task.
     */
    public SingleThreadBean threadBean;
    public final ProgressNotifier progressNotifier;

    /**
     * Volatile, so a write from any thread is seen by checkPaused; checkPaused only runs the
     * network check when this is set, and checkNetworkState clears it again.
     */
    public volatile boolean paused;
    /**
     * Counts recursive performDownload retries on this instance; it is compared against
     * SyncConfig.getPolicyVersion and reset to 0 once a range completes.
     */
    public int retryCount = 0;
    /**
     * Created by transferStream when the state key passes UrlHelper.isSpecialUrl, then used by
     * writeChunk for every chunk.
     */
    public StreamDecryptor decryptor;
    /**
     * Set to true after a nested performDownload returns, so the outer call's finally block skips
     * reportStatus and only the nested run reports.
     */
    public boolean retrying = false;

    public DownloadThread2(Context context, DownloadQueue queue, l task,
                           ProgressNotifier progressNotifier, SingleThreadBean threadBean) {
        this.context = context;
        this.queue = queue;
        this.task = task;
        this.progressNotifier = progressNotifier;
        this.threadBean = threadBean;
    }

    /**
     * A missing header reaches Long.parseLong as null, which also throws NumberFormatException, so
     * both missing and non-numeric values yield defaultValue; "1024" gives 1024.
     */
    public static long parseLongHeader(URLConnection conn, String key, long defaultValue) {
        try {
            return Long.parseLong(conn.getHeaderField(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Mutable state for one performDownload call, shared by every method it calls; byteOffset
     * counts from threadBean.startPos, not from the start of the file.
     */
    public static class TaskState {
        public final String key;
        public String filePath;
        public URL url;
        public String redirectUrl;

        /**
         * Copied into threadBean.retryAfter by reportStatus; readRetryAfter stores 0 when the
         * header is missing or negative.
         */
        public int retryAfter = 0;
        /**
         * Set once any chunk is read; performDownload then resets the failure count to 1 instead
         * of incrementing it.
         */
        public boolean hasData = false;
        public boolean resumed;
        public long byteOffset = 0;
        /**
         * Together with lastReportTime this throttles reportProgress, and it is the baseline for
         * the fetchedBytes deltas added in queued mode.
         */
        public long lastReportedByte = 0;
        public long lastReportTime = 0;
        /**
         * Counts passes of the downloadRange loop, which stops after 7.
         */
        public int retryAttempts;
        /**
         * Added as an extra request header on each attempt when it is not null.
         */
        public String userHeader;
        /**
         * Starts as WIFI and is replaced with the type reported for task.networkUid; a retry is
         * only attempted if the network type is still the same.
         */
        public int networkType = ConnectivityManager.TYPE_WIFI;

        /**
         * The key is the normalized content type, later given to UrlHelper.isSpecialUrl and
         * StreamDecryptor.create; byteOffset starts at the bean's currentByte so a restarted
         * thread resumes where it stopped.
         */
        public TaskState(l task, SingleThreadBean threadBean) {
            this.key = normalizeContentType(task.contentType);
            this.filePath = task.filePath;
            this.byteOffset = threadBean.currentByte;
        }

        /**
         * Only the attempt counter is cleared; offsets and report markers carry over between
         * parts.
         */
        public void reset() {
            retryAttempts = 0;
        }
    }

    /**
     * Trims, lowercases with Locale.ROOT and drops any parameters after the first semicolon, so "
     * Text/HTML; charset=UTF-8" becomes "text/html"; null stays null. Locale.ROOT keeps the result
     * the same under any device locale.
     */
    public static String normalizeContentType(String contentType) {
        if (contentType == null) return null;
        contentType = contentType.trim().toLowerCase(Locale.ROOT);
        int semicolonIndex = contentType.indexOf(';');
        if (semicolonIndex != -1) {
            return contentType.substring(0, semicolonIndex);
        }
        return contentType;
    }

    /**
     * Last HTTP code seen by downloadRange, copied into threadBean.httpCode by reportStatus; it
     * stays 0 if no response arrived.
     */
    public int responseCode;

    /**
     * Only 495, 503, 499 and 500 qualify; performDownload still refuses to retry 499.
     */
    public static boolean isRetryableCode(int code) {
        return code == 495 || code == 503 || code == 499 || code == 500;
    }

    @Override
    public void run() {
        // Background priority lets the transfer give way to foreground work.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        performDownload();
    }

    /**
     * Returns the byte count or -1 at end of stream. On an IOException it first writes byteOffset
     * into the task's content row so a later run can resume, then checks the network, then throws
     * 489 for special keys or 495 for others.
     */
    public final int readChunk(TaskState state, byte[] buffer, InputStream input) throws u {
        try {
            return input.read(buffer);
        } catch (IOException e) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), state.byteOffset);
            context.getContentResolver().update(task.contentUri(), values, null, null);

            // The network check can throw 195 first, so losing the network reports 195 rather than
            // the read error.
            checkNetworkState();

            if (isRetryable(state)) {
                throw new u(489,
                        StringDecoder.decode("") + e + StringDecoder.decode(""), e);
            }

            throw new u(495, StringDecoder.decode("") + e, e);
        }
    }

    /**
     * Used by applyRequestHeaders only when that header is not already set; a null referer falls
     * back to a decoded default.
     */
    public final String getTaskHeaderValue() {
        String value = task.referer;
        return value == null ? StringDecoder.decode("") : value;
    }

    /**
     * Marks part index as done on the task once downloadRange has finished it.
     */
    public final void saveProgressIndex(int index) throws JSONException {
        task.onPartDone(index);
    }

    /**
     * Reads 16 KiB chunks until -1 and handles each in turn: write it, advance the offsets, report
     * throttled progress, check for pause or cancel. updateProgress then pushes whatever the
     * throttle held back.
     */
    public final void transferStream(RandomAccessFile out, TaskState state, InputStream inputStream) throws u {

        if (UrlHelper.isSpecialUrl(state.key)) {
            decryptor = StreamDecryptor.create(context, state.key);
            if (decryptor == null) {
                // Status 406 means no decryptor could be created for this key.
                throw new u(406,
                        StringDecoder.decode("") + state.key + StringDecoder.decode(""));
            }
        }

        byte[] buffer = new byte[16384];
        int bytesRead;

        while ((bytesRead = readChunk(state, buffer, inputStream)) != -1) {
            state.hasData = true;

            writeChunk(out, state, buffer, bytesRead);
            // The chained assignment keeps the bean and the state in step; offset 32768 plus a
            // 16384-byte read leaves both at 49152.
            threadBean.currentByte = state.byteOffset += bytesRead;

            reportProgress(state);

            // Checking after each chunk makes a pause or cancel take effect within one buffer.
            checkPaused(state);
        }

        // reportProgress needs more than 4096 bytes and 1 s since the last report, so the tail is
        // pushed here.
        updateProgress(state);

        // downloadToFile also closes this file quietly in its finally block.
        if (null != out) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Notifies progressNotifier, decrypts when the task's content type is special, then writes. A
     * failure gets one retry after onRetry; a second failure throws 490 when the task's
     * downloadStatus is 490, otherwise 492.
     */
    public final void writeChunk(RandomAccessFile out, TaskState state, byte[] buffer, int len) throws u {
        byte[] dataToWrite = buffer;
        int writeLen = len;

        progressNotifier.onStart(task.destination, state.filePath, len);
        boolean isWriteRetry = false;
        while (true) {
            try {
                if (UrlHelper.isSpecialUrl(task.contentType)) {
                    // On the retry pass decryption runs again on the same input buffer and length;
                    // a null result throws 492.
                    dataToWrite = decryptor.decrypt(buffer, len);
                    if (dataToWrite != null) {
                        writeLen = dataToWrite.length;
                    } else {
                        throw new u(492, StringDecoder.decode(""));
                    }
                }

                out.length();

                out.write(dataToWrite, 0, writeLen);

                break;
            } catch (Exception e) {
                if (!isWriteRetry) {
                    progressNotifier.onRetry(task.destination, state.filePath, writeLen);
                    isWriteRetry = true;
                    continue;
                }

                if (task.downloadStatus == 490) {
                    throw new u(490, StringDecoder.decode(""));
                } else {
                    throw new u(492, StringDecoder.decode("") + e);
                }
            }
        }

    }

    /**
     * Acts only for queued tasks. The size is read from one header only when another header is
     * absent, otherwise it stays -1. With playlistProgress set, a known size that differs replaces
     * totalSize. Without it, an existing part file returns early so it is not counted twice;
     * otherwise the size is added to totalSize and becomes endPos.
     */
    public final void handleResponseSize(HttpURLConnection connection, String filePath) {
        if (QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
            long responseSize = -1;
            if (connection.getHeaderField(StringDecoder.decode("")) == null) {
                responseSize = parseLongHeader(connection,
                        StringDecoder.decode(""),
                        -1);
            }
            if (!TextUtils.isEmpty(task.playlistProgress)) {
                if (task.totalSize != responseSize && responseSize != -1) {
                    task.totalSize = responseSize;
                    task.onSizeKnown();
                }
            } else {
                File file = new File(filePath);
                if (file.exists()) {
                    return;
                }
                if (responseSize != -1) {
                    task.totalSize += responseSize;
                    task.onSizeKnown();
                }

                // endPos is set even when the size is unknown, in which case it becomes -1.
                threadBean.endPos = responseSize;
            }
        }
    }

    /**
     * Non-queued tasks receive the whole bean. Queued tasks get the delta since the last report:
     * currentByte 10000 with lastReportedByte 8192 adds 1808 to fetchedBytes.
     */
    public final void updateProgress(TaskState state) {
        if (!QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
            task.onThreadProgress(threadBean);
        } else {
            task.fetchedBytes += threadBean.currentByte - state.lastReportedByte;
            task.onProgressChanged();
        }
    }

    /**
     * Makes up to 7 attempts, each with a network check, manual redirects, SyncConfig timeouts and
     * fresh headers. Redirects and the header-clearing 403 path loop again and use up attempts;
     * 200/206 downloads and returns; other handled codes throw.
     */
    public void downloadRange(TaskState state) throws u {
        state.reset();
        // Resynced from the bean because performDownload zeroes currentByte between parts.
        state.byteOffset = threadBean.currentByte;

        // Post-increment lets attempts 1 to 7 run; the eighth check fails.
        while (state.retryAttempts++ < 7) {
            HttpURLConnection connection = null;
            try {
                checkNetworkState();

                connection = (HttpURLConnection) state.url.openConnection();
                // Following redirects by hand lets a 301 target be stored and spaces in the target
                // be replaced.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(SyncConfig.getConnectTimeout(context));
                connection.setReadTimeout(SyncConfig.getIntervalMillis(context));
                applyRequestHeaders(state, connection);

                responseCode = connection.getResponseCode();
                switch (responseCode) {
                    case HttpURLConnection.HTTP_MOVED_PERM:
                    case HttpURLConnection.HTTP_MOVED_TEMP:
                    case HttpURLConnection.HTTP_SEE_OTHER:
                    case 307:
                        String redirectTarget = connection.getHeaderField(StringDecoder.decode(""));
                        state.url = new URL(state.url, redirectTarget);
                        String strUrl = state.url.toString().replace(" ", StringDecoder.decode(""));
                        URL newUrl = new URL(strUrl);
                        state.url = newUrl;
                        // Only permanent redirects are recorded in state.redirectUrl.
                        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                            state.redirectUrl = newUrl.toString();
                        }
                        continue;
                    case 500:
                        throw new u(500, connection.getResponseMessage());
                    case HttpURLConnection.HTTP_UNAVAILABLE:
                        // The retry-after value is stored before throwing so reportStatus can pass
                        // it on.
                        readRetryAfter(state, connection);
                        throw new u(503, connection.getResponseMessage());
                    case HttpURLConnection.HTTP_OK:
                        // One content type on a 200 is refused with 499; any other 200 falls
                        // through to the 206 case, since there is no break.
                        if (StringDecoder.decode("").equals(normalizeContentType(connection.getContentType()))) {
                            throw new u(499,
                                    StringDecoder.decode(""));
                        }
                    case HttpURLConnection.HTTP_PARTIAL:
                        handleResponseSize(connection, state.filePath);

                        downloadToFile(state, connection);
                        // A completed range resets the recursive retry count.
                        retryCount = 0;
                        return;
                    case HttpURLConnection.HTTP_FORBIDDEN:
                        String firstProperty = connection.getRequestProperty(StringDecoder.decode(""));
                        String secondProperty = connection.getRequestProperty(StringDecoder.decode(""));
                        // A 403 sent with either header set clears the task's headers and referer
                        // and retries without them; a 403 with neither header throws 416 when
                        // ranges are accepted, otherwise 489.
                        if (!TextUtils.isEmpty(firstProperty) || !TextUtils.isEmpty(secondProperty)) {
                            task.clearHeadersAndReferer();
                            continue;
                        } else if (task.acceptsRanges) {
                            throw new u(416,
                                    StringDecoder.decode(""));
                        } else {
                            throw new u(489,
                                    StringDecoder.decode(""));
                        }
                    case 421:
                        // The break sends 421 on to throwForUnhandled unless the task is queued
                        // and parts are allowed, in which case it throws 1001.
                        if (!QueueJson.Companion.isQueued(task.contentType, task.filePath) || !task.playlistPartsAllowed) {
                            break;
                        } else {
                            throw new u(1001,
                                    StringDecoder.decode(""));
                        }
                    case 416:
                        if (task.acceptsRanges) {
                            throw new u(416,
                                    StringDecoder.decode(""));
                        } else {
                            throw new u(489,
                                    StringDecoder.decode(""));
                        }
                    default:
                }
                // The default case and the 421 break land here with the code and the server's
                // message.
                u.throwForUnhandled(responseCode, connection.getResponseMessage());
            } catch (IOException e) {
                // An IOException from connecting or reading the response becomes 495.
                throw new u(495, e);
            } finally {
                // Runs on every exit path, including the continue branches, so each attempt's
                // connection is released.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        // Reached only after all 7 attempts ended in continue.
        throw new u(497,
                StringDecoder.decode(""));
    }

    /**
     * getHeaderFieldInt gives -1 for a missing or non-numeric header, and negative values are
     * clamped to 0.
     */
    public final void readRetryAfter(TaskState state, HttpURLConnection connection) {
        state.retryAfter = connection.getHeaderFieldInt(StringDecoder.decode(""), -1);
        if (state.retryAfter < 0) {
            state.retryAfter = 0;
        }
    }

    /**
     * Clears the pause flag, then throws 195 with the state name unless task.networkState()
     * returns l.a.a.
     */
    public final void checkNetworkState() throws u {
        paused = false;
        l.a state = task.networkState();
        if (state != l.a.a) {
            throw new u(195, state.name());
        }
    }

    /**
     * Decides between 489 and 495 in readChunk; only special keys count.
     */
    public final boolean isRetryable(TaskState state) {
        return UrlHelper.isSpecialUrl(state.key);
    }

    /**
     * Uses elapsedRealtime, which keeps counting even when the wall clock changes. 5000 new bytes
     * after 1.5 s report; the same bytes after 0.5 s wait.
     */
    public final void reportProgress(TaskState state) {
        long currentTime = SystemClock.elapsedRealtime();
        if ((state.byteOffset - state.lastReportedByte) > 4096L
                && (currentTime - state.lastReportTime) > 1000L) {

            if (QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
                task.fetchedBytes += threadBean.currentByte - state.lastReportedByte;
                task.onProgressChanged();
            } else {
                task.onThreadProgress(threadBean);
            }

            state.lastReportedByte = state.byteOffset;
            state.lastReportTime = currentTime;
        }
    }

    /**
     * Adds task headers whose name and value are both non-empty, adds one header only if it is
     * absent and overwrites another. It adds a Range header for non-queued tasks that accept
     * ranges; otherwise the offset is reset.
     */
    public final void applyRequestHeaders(TaskState state, HttpURLConnection connection) {
        for (Pair<String, String> header : task.getHeaders()) {
            if (!TextUtils.isEmpty(header.second) && !TextUtils.isEmpty(header.first)) {
                connection.addRequestProperty(header.first, header.second);
            }
        }

        if (connection.getRequestProperty(StringDecoder.decode("")) == null) {
            connection.addRequestProperty(StringDecoder.decode(""),
                    getTaskHeaderValue()
            );
        }

        connection.setRequestProperty(StringDecoder.decode(""),
                StringDecoder.decode(""));

        if (task.acceptsRanges && !QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
            // Range starts at startPos plus byteOffset. For startPos 1000, offset 500, endPos 1999
            // and not the last thread, the start is 1500 and 1999 is appended; the last thread
            // leaves the end open.
            String range = StringDecoder.decode("") +
                    (state.byteOffset
                            + threadBean.startPos)
                    + StringDecoder.decode("");
            // The task's own thread list overrides the configured count when present.
            int threadCount = SyncConfig.getThreadCount(context);
            if (task.threads != null)
                threadCount = task.threads.size();
            if ((threadBean.index < threadCount - 1))
                range += threadBean.endPos;
            connection.addRequestProperty(StringDecoder.decode(""), range);
        } else {
            // A zero offset makes downloadToFile seek to startPos, so the body is rewritten from
            // its beginning.
            state.byteOffset = 0;
        }

        if (state.byteOffset > 0) {
            state.resumed = true;
        }

        if (null != state.userHeader) {
            connection.addRequestProperty(StringDecoder.decode(""), state.userHeader);
        }
    }

    /**
     * Copies status, failure count, retry-after and the last HTTP code into the bean before
     * task.onThreadFinished sees it.
     */
    public final void reportStatus(TaskState state, int i, String message, int failNum) {
        threadBean.status = i;
        threadBean.failNum = failNum;
        threadBean.retryAfter = state.retryAfter;
        threadBean.httpCode = responseCode;
        task.onThreadFinished(threadBean, message);
    }

    /**
     * Failing to open the input stream gives 495; file open, seek or write errors give 492. Both
     * streams are closed quietly whatever happens.
     */
    public final void downloadToFile(TaskState state, HttpURLConnection httpConn) throws u {
        InputStream inputStream;
        try {
            inputStream = httpConn.getInputStream();
        } catch (IOException e) {
            throw new u(495, e);
        }
        RandomAccessFile outputFile = null;
        try {
            File file = new File(state.filePath);
            outputFile = new RandomAccessFile(file, StringDecoder.decode(""));
            outputFile.seek(threadBean.startPos + state.byteOffset);

            transferStream(outputFile, state, inputStream);
        } catch (FileNotFoundException e) {
            throw new u(492, e);
        } catch (IOException e) {
            throw new u(492, e);
        } finally {
            StreamUtils.closeQuietly(inputStream);
            StreamUtils.closeQuietly(outputFile);
        }
    }

    /**
     * status starts at 491, so a Throwable raised before any status is set reports 491;
     * attemptNumber continues from the bean's failNum.
     */
    public final void performDownload() {
        retrying = false;
        TaskState state = new TaskState(task, threadBean);
        int attemptNumber = threadBean.failNum;
        int status = 491;
        String message = null;

        try {
            // Records the network type so a later retry can check it is unchanged.
            NetworkInfo info = queue.getNetworkInfo(task.networkUid);
            if (info != null)
                state.networkType = info.getType();

            try {
                // A stored redirect URL takes precedence over the original download URL.
                if (TextUtils.isEmpty(task.redirectUrl))
                    state.url = new URL(task.downloadUrl);
                else
                    state.url = new URL(task.redirectUrl);
            } catch (MalformedURLException me) {
                throw new u(400, me);
            }

            // Queued tasks with playlistProgress resume from a saved index and then enqueue;
            // queued tasks without it walk the bean's index range; all other tasks fetch one
            // range.
            if (QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
                if (!TextUtils.isEmpty(task.playlistProgress)) {
                    QueueEntry currentEntry = QueueJson.Companion.getEntry(task.playlistProgress);
                    int startIndex = QueueJson.Companion.getStartIndex(task.playlistProgress);

                    if (currentEntry != null) {
                        // Each part gets its own URL and path, and lastReportedByte is reset.
                        // After it finishes, its index is saved and currentByte is zeroed so the
                        // next part starts at 0.
                        for (int i = startIndex; i < task.playlistParts.size(); i++) {
                            state.url = new URL(task.playlistParts.get(i).getUrl());
                            state.filePath = task.partPath(i);
                            state.lastReportedByte = 0;
                            downloadRange(state);
                            saveProgressIndex(i);
                            threadBean.currentByte = 0;
                        }
                    }

                    // The enqueue result alone decides between 200 and 487.
                    boolean isSuccess = QueueJson.Companion.enqueue(context, task.filePath, task.playlistParts, task.downloadUrl, task.source);
                    if (isSuccess) {
                        status = 200;
                    } else {
                        status = 487;
                    }
                } else {
                    // currentIndex is stored before each part and currentByte zeroed, so a restart
                    // resumes at the part in progress, from its beginning.
                    for (int i = threadBean.currentIndex; i <= threadBean.endIndex; i++) {
                        state.url = new URL(task.playlistParts.get(i).getUrl());
                        state.filePath = task.partPath(i);
                        state.lastReportedByte = 0;
                        threadBean.currentIndex = i;
                        threadBean.currentByte = 0;
                        downloadRange(state);
                    }
                    status = 200;
                }
            } else {
                downloadRange(state);
                status = 200;
            }
        } catch (u downloadError) {
            // Retries only retryable codes. Having data resets the count to 1; otherwise it
            // increments, so failNum 2, a 503 and no data gives 3. A retry also needs
            // failedAttempts below the configured limit, a status other than 499, the same
            // connected network type and retryCount below its limit; otherwise the status becomes
            // 194 or 195.
            status = downloadError.getStatus();
            message = downloadError.getMessage();
            String errorMsg = StringDecoder.decode("") + task.downloadId + StringDecoder.decode("") + message;
            if (isRetryableCode(status)) {
                if (state.hasData) {
                    attemptNumber = 1;
                } else {
                    attemptNumber++;
                }

                threadBean.failNum = attemptNumber;

                if (task.failedAttempts < SyncConfig.getDelayMinutes(context) && status != 499) {
                    NetworkInfo info = queue.getNetworkInfo(task.networkUid);
                    if (info != null && info.getType() == state.networkType && info.isConnected()) {
                        if (retryCount < SyncConfig.getPolicyVersion(context)) {
                            // retry on the same thread; the nested run reports its own status
                            try {
                                retryCount++;
                                // retrying is set only after the nested call returns, so the outer
                                // finally skips reporting.
                                performDownload();
                                retrying = true;
                            } catch (Exception ex) {
                            }
                        } else {
                            retrying = false;
                            status = 194;
                        }
                    } else {
                        status = 195;
                    }
                }
            }
        } catch (Throwable throwable) {
            // For any other Throwable the message is replaced by the first 7 stack frames joined
            // together, and status keeps its earlier value.
            message = throwable.getMessage();
            StackTraceElement[] elements = throwable.getStackTrace();

            if (elements != null) {
                int limit = 7;
                StringBuilder trace = new StringBuilder();
                int i = 0;
                for (StackTraceElement element : elements) {
                    if (i >= limit) break;
                    trace.append(element.toString());
                    i++;
                }
                message = trace.toString();
            }

            String errorMsg = StringDecoder.decode("") + task.downloadId + StringDecoder.decode("") + message;
        } finally {
            // 1001 tells the task its parts were refused and sends an analytics report; 416
            // restarts the task from the first byte. Neither calls reportStatus, and any other
            // status is reported unless a nested retry already did.
            if (1001 == status) {
                task.onPartsRefused();
                AnalyticsReporter.report(context, 1001, task.contentType, task.downloadUrl, task.source, StringDecoder.decode(""));
            } else if (416 == status) {
                task.restartFromFirstByte();
            } else {
                if (!retrying) {
                    if (status == 200) {
                        // Counts one network operation in TrafficStats for a successful transfer.
                        TrafficStats.incrementOperationCount(1);
                    }
                    reportStatus(state, status, message, attemptNumber);
                }
            }
        }
    }

    /**
     * Under the task's monitor it checks, in this order, user pause (193), cancel or delete (490),
     * a 416 flag, and whether this thread is still active when parts are disallowed (1001).
     */
    public final void checkPaused(TaskState state) throws u {
        synchronized (task) {
            if (task.pausedByUser == 1) {
                throw new u(193,
                        StringDecoder.decode(""));
            } else if (task.downloadStatus == 490 || task.deleted) {
                throw new u(490,
                        StringDecoder.decode(""));
            } else if (task.downloadStatus == 416) {
                throw new u(416,
                        StringDecoder.decode(""));
            } else if (QueueJson.Companion.isQueued(task.contentType, task.filePath) && !task.playlistPartsAllowed && !task.isThreadActive(threadBean)) {
                throw new u(1001,
                        StringDecoder.decode(""));
            }
        }

        // The network is re-checked only when paused was set since the last check.
        if (this.paused) {
            checkNetworkState();
        }
    }
}
