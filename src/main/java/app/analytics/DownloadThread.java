/*
 * Makes the first request for a download task, following redirects by hand, then sets the task up
 * and hands it to ranged transfer threads. run builds the start URL, and each pass of its loop
 * opens a connection, applies the task's headers and acts on the response code. On 200,
 * prepareTask reads the headers into the task and assigns the output path. For queued content
 * types without known playlist parts, the whole body is saved to the file first and parsed into
 * parts. Any failure ends in task.onFirstRequestFailed with a status code, and redirectCount and
 * responseCode are kept as fields so later steps and error reports can read them.
 */
package app.analytics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.syrenor.downloadlibrary.l;
import com.syrenor.downloadlibrary.u;

import app.lifecycle.StringDecoder;
import app.queue.QueueJson;
import base.io.stream.util.StreamUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadThread extends Thread {
    public ProgressNotifier callback;
    public Context context;
    public int redirectCount;
    public int responseCode;
    public l task;
    public String mimeType;

    public DownloadThread(Context context, l task, ProgressNotifier callback) {
        this.task = task;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // For queued content this can be a playlist URL rather than the task's download URL.
            URL url = initializeRequestUrl();

            while(true) {
                // Give up after seven attempts.
                if(redirectCount++ >= 7) {
                    // The counter rises on every pass, the first request included: passes see 0
                    // through 6 and go ahead, and the eighth pass sees 7 and throws, so at most
                    // six redirects or retries are followed.
                    throw new u(497, StringDecoder.decode(""));
                }

                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection)url.openConnection();
                    // Redirects are handled by the switch below, so each hop can be counted,
                    // stored in redirectUrl and have its spaces rewritten.
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(SyncConfig.getConnectTimeout(context));
                    connection.setReadTimeout(SyncConfig.getIntervalMillis(context));
                    applyRequestHeaders(connection);
                    responseCode = connection.getResponseCode();

                    switch(responseCode) {
                        case 200:
                            // Start is reported only when totalSize is -1 or larger.
                            if(task.totalSize >= -1L) {
                                AnalyticsReporter.reportStart(context, task.downloadId, task.downloadUrl, task.source);
                            }

                            // When playlist parts are already known, the body is neither read nor
                            // parsed again, and the code goes straight to the ranged threads.
                            if(QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
                                if(task.playlistParts == null || task.playlistParts.size() <= 0) {
                                    prepareTask(connection);
                                    saveToFile(connection);
                                    task.readPlaylistParts();
                                }
                            } else {
                                prepareTask(connection);
                            }

                            // Starting the ranged threads ends the loop; the finally block still
                            // disconnects this first connection.
                            task.startRangedThreads();
                            return;
                        case 301:
                        case 302:
                        case 303:
                        case 307:
                            String location = connection.getHeaderField(StringDecoder.decode(""));
                            URL base = new URL(url, location);
                            String next = base.toString().replace(" ", StringDecoder.decode(""));
                            url = new URL(next);
                            task.redirectUrl = next;
                            // Only a 301 replaces the stored download URL; 302, 303 and 307 change
                            // just redirectUrl and the URL the next pass requests.
                            if(responseCode == 301) {
                                task.downloadUrl = url.toString();
                            }
                            break;
                        case 403:
                            String forbiddenCookie = connection.getRequestProperty(StringDecoder.decode(""));
                            // If either request property was set, the headers and referer are
                            // cleared and the loop asks again, which still uses up one pass of the
                            // counter; otherwise a 403 is treated like a 503.
                            if(!TextUtils.isEmpty(forbiddenCookie) || !TextUtils.isEmpty(connection.getRequestProperty(StringDecoder.decode("")))) {
                                task.clearHeadersAndReferer();
                                break;
                            }
                            // falls through
                        case 503:
                            // The retry delay is stored on the task before the failure is thrown.
                            readStartOffset(connection);
                            throw new u(503, connection.getResponseMessage());
                        case 500:
                            throw new u(500, connection.getResponseMessage());
                        default:
                            // The break only runs if this call returns, and then the same URL is
                            // requested again.
                            u.throwForUnhandled(responseCode, connection.getResponseMessage());
                            break;
                    }
                } catch (IOException e) {
                    AnalyticsReporter.logError(e.getMessage());
                    // Any I/O error from the request becomes status 495 after it is logged.
                    throw new u(495, e);
                } finally {
                    if(connection != null) {
                        connection.disconnect();
                    }

                }
            }
        } catch (u e) {
            int status = e.getStatus();
            // responseCode stays 0 if the failure came before any response was read.
            task.onFirstRequestFailed(status, responseCode, e.getMessage());
        } catch (Throwable e) {
            // Any other throwable is reported with status 491.
            task.onFirstRequestFailed(491, responseCode, e.getMessage());
        }

    }

    private URL initializeRequestUrl() throws u {
        String extra = "";
        if(QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
            // Playlist progress wins over the first part's URL; if both give nothing, the download
            // URL is used below.
            String targetUrl = !TextUtils.isEmpty(task.playlistProgress)?QueueJson.Companion.extractUrl(task.playlistProgress):(task.playlistParts != null && task.playlistParts.size() > 0?task.playlistParts.get(0).getUrl():"");
            if(!TextUtils.isEmpty(targetUrl)) {
                extra = targetUrl;
            }
        }

        if(TextUtils.isEmpty(extra)) {
            extra = task.downloadUrl.toString();
        }

        // The cleaned URL is written back, so for queued content downloadUrl becomes the playlist
        // URL chosen above.
        task.downloadUrl = extra.replace(" ", StringDecoder.decode(""));

        try {
            return new URL(task.downloadUrl);
        } catch (MalformedURLException e) {
            // A malformed URL fails with status 400 before any request is made.
            throw new u(400, e);
        }
    }

    /**
     * Copies the whole response body into task.filePath in 1 KB chunks, replacing what the file
     * held before.
     */
    public final void saveToFile(HttpURLConnection connection) throws u {
        InputStream inputStream;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            // Failing to open the body gives 495, while open and write errors on the file give
            // 492.
            throw new u(495, e);
        }

        try {
            in = new BufferedInputStream(inputStream);
            out = new BufferedOutputStream(new FileOutputStream(task.filePath));
            byte[] buffer = new byte[1024];

            int read;
            while((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (FileNotFoundException e) {
            throw new u(492, e);
        } catch (IOException e) {
            throw new u(492, e);
        } finally {
            // The raw stream and both buffered wrappers are closed on every path, quietly, so a
            // close error cannot hide the original one.
            StreamUtils.closeQuietly(inputStream);
            StreamUtils.closeQuietly(in);
            StreamUtils.closeQuietly(out);
        }
    }

    public final void readStartOffset(HttpURLConnection connection) {
        // A missing or unparsable header gives -1, which is then clamped to 0.
        task.retryAfter = (long)connection.getHeaderFieldInt(StringDecoder.decode(""), -1);
        if(task.retryAfter < 0L) {
            task.retryAfter = 0L;
        }

    }

    public final void processHeaders(HttpURLConnection connection) {
        mimeType = DownloadThread2.normalizeContentType(connection.getContentType());
        task.etag = connection.getHeaderField(StringDecoder.decode(""));
        long length = -1L;
        // The length is parsed only when the first header is absent; otherwise it stays -1.
        if(connection.getHeaderField(StringDecoder.decode("")) == null) {
            length = DownloadThread2.parseLongHeader(connection, StringDecoder.decode(""), -1L);
        }

        // Only a positive length replaces totalSize, so a known size survives a response without
        // one.
        if(length > 0L) {
            task.totalSize = length;
        }

        String disposition = connection.getHeaderField(StringDecoder.decode(""));
        // A file name is generated only when the task has no hint yet, and the hint is stored as a
        // file URI string inside the download directory, which is created if missing.
        if(TextUtils.isEmpty(task.fileHint)) {
            String fileName = StoragePathUtils.generateFileName(task.downloadUrl, disposition, mimeType);
            File directory = new File(FileUtils.getDownloadDirectory(context));
            if(!directory.exists()) {
                directory.mkdirs();
            }
            
            task.fileHint = Uri.withAppendedPath(Uri.fromFile(directory), fileName).toString();
        }

        String headerValue = connection.getHeaderField(StringDecoder.decode(""));
        boolean headerMatches = StringDecoder.decode("").equals(headerValue);
        // Only an exact match marks the task as able to resume ranges; otherwise fetchedBytes is
        // reset to 0, so the transfer restarts from the beginning.
        if(headerMatches) {
            task.acceptsRanges = true;
        } else {
            task.acceptsRanges = false;
            task.fetchedBytes = 0L;
            if(!TextUtils.isEmpty(task.filePath)) {
                new File(task.filePath);
            }
        }

        boolean sizeUnknown = task.totalSize == -1L;
        // An update is reported while the size is still unknown after reading the headers.
        if(sizeUnknown) {
            AnalyticsReporter.reportUpdate(context, task.downloadId, task.downloadUrl, task.source);
        }

    }

    /**
     * Reads the response headers into the task, and for content that is not queued also fixes up
     * the extension and content type and assigns filePath.
     */
    public final void prepareTask(HttpURLConnection connection) throws u {
        processHeaders(connection);
        if(!QueueJson.Companion.isQueued(task.contentType, task.filePath)) {
            boolean mustWriteExtension = DownloadManager.getInstance(context.getApplicationContext()).autoRenameToExtension;
            if(mustWriteExtension) {
                // && binds tighter than ||, so a rename is needed either when the response came
                // after at least one redirect or retry with a changed MIME type, or when the hint
                // ends in the given suffix.
                boolean shouldRename = redirectCount > 1 && !TextUtils.equals(task.contentType, mimeType) || task.fileHint != null && task.fileHint.endsWith(StringDecoder.decode(""));
                if(shouldRename && !TextUtils.isEmpty(mimeType)) {
                    // Swap the file extension for the one the MIME type maps to.
                    String sub = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if(sub != null && sub.length() != 0 && !StringDecoder.decode("").equals(sub) && !StringDecoder.decode("").equals(sub)) {
                        int separatorIndex = task.fileHint.lastIndexOf(StringDecoder.decode(""));
                        // For example, "dir/video.bin" with "mp4" becomes "dir/video.mp4"; if the
                        // separator is missing, lastIndexOf gives -1 and the hint becomes just the
                        // extension.
                        task.fileHint = task.fileHint.substring(0, separatorIndex + 1) + sub;
                        task.contentType = mimeType;
                    }
                }
            }

            if(TextUtils.isEmpty(task.contentType) && !TextUtils.isEmpty(mimeType)) {
                task.contentType = mimeType;
            }

            // The path returned here is where saveToFile and later transfers write.
            task.filePath = ContextInitializer.createTask(context, task.downloadUrl, task.fileHint, null, null, task.contentType, task.destination, task.totalSize, callback);
        }

    }

    public final String getReferer() {
        // A task without a referer falls back to a fixed default.
        return task.referer == null?StringDecoder.decode(""):task.referer;
    }

    public final void applyRequestHeaders(HttpURLConnection connection) {
        for(Pair header : task.getHeaders()) {
            // Headers with an empty name or value are skipped.
            if(!TextUtils.isEmpty((CharSequence)header.second) && !TextUtils.isEmpty((CharSequence)header.first)) {
                connection.addRequestProperty((String)header.first, (String)header.second);
            }
        }

        // The default referer is added only if the task's headers did not set one.
        if(connection.getRequestProperty(StringDecoder.decode("")) == null) {
            connection.addRequestProperty(StringDecoder.decode(""), this.getReferer());
        }

        // setRequestProperty replaces any value for this name set from the task's headers.
        connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
