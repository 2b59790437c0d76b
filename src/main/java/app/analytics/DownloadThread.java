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
            URL url = initializeRequestUrl();

            while(true) {
                // Give up after seven attempts.
                if(redirectCount++ >= 7) {
                    throw new u(497, StringDecoder.decode(""));
                }

                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection)url.openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(SyncConfig.getConnectTimeout(context));
                    connection.setReadTimeout(SyncConfig.getIntervalMillis(context));
                    applyRequestHeaders(connection);
                    responseCode = connection.getResponseCode();

                    switch(responseCode) {
                        case 200:
                            if(task.Í >= -1L) {
                                AnalyticsReporter.reportStart(context, task.£, task.¤, task.Ê);
                            }

                            if(QueueJson.Companion.isQueued(task.º, task.µ)) {
                                if(task.æ == null || task.æ.size() <= 0) {
                                    prepareTask(connection);
                                    saveToFile(connection);
                                    task.Â();
                                }
                            } else {
                                prepareTask(connection);
                            }

                            task.º();
                            return;
                        case 301:
                        case 302:
                        case 303:
                        case 307:
                            String location = connection.getHeaderField(StringDecoder.decode(""));
                            URL base = new URL(url, location);
                            String next = base.toString().replace(" ", StringDecoder.decode(""));
                            url = new URL(next);
                            task.Þ = next;
                            if(responseCode == 301) {
                                task.¤ = url.toString();
                            }
                            break;
                        case 403:
                            String forbiddenCookie = connection.getRequestProperty(StringDecoder.decode(""));
                            if(!TextUtils.isEmpty(forbiddenCookie) || !TextUtils.isEmpty(connection.getRequestProperty(StringDecoder.decode("")))) {
                                task.£();
                                break;
                            }
                            // falls through
                        case 503:
                            readStartOffset(connection);
                            throw new u(503, connection.getResponseMessage());
                        case 500:
                            throw new u(500, connection.getResponseMessage());
                        default:
                            u.a(responseCode, connection.getResponseMessage());
                            break;
                    }
                } catch (IOException e) {
                    AnalyticsReporter.logError(e.getMessage());
                    throw new u(495, e);
                } finally {
                    if(connection != null) {
                        connection.disconnect();
                    }

                }
            }
        } catch (u e) {
            int status = e.a();
            task.¢(status, responseCode, e.getMessage());
        } catch (Throwable e) {
            task.¢(491, responseCode, e.getMessage());
        }

    }

    private URL initializeRequestUrl() throws u {
        String extra = "";
        if(QueueJson.Companion.isQueued(task.º, task.µ)) {
            String targetUrl = !TextUtils.isEmpty(task.â)?QueueJson.Companion.extractUrl(task.â):(task.æ != null && task.æ.size() > 0?task.æ.get(0).getUrl():"");
            if(!TextUtils.isEmpty(targetUrl)) {
                extra = targetUrl;
            }
        }

        if(TextUtils.isEmpty(extra)) {
            extra = task.¤.toString();
        }

        task.¤ = extra.replace(" ", StringDecoder.decode(""));

        try {
            return new URL(task.¤);
        } catch (MalformedURLException e) {
            throw new u(400, e);
        }
    }

    public final void saveToFile(HttpURLConnection connection) throws u {
        InputStream inputStream;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            throw new u(495, e);
        }

        try {
            in = new BufferedInputStream(inputStream);
            out = new BufferedOutputStream(new FileOutputStream(task.µ));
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
            StreamUtils.closeQuietly(inputStream);
            StreamUtils.closeQuietly(in);
            StreamUtils.closeQuietly(out);
        }
    }

    public final void readStartOffset(HttpURLConnection connection) {
        task.Å = (long)connection.getHeaderFieldInt(StringDecoder.decode(""), -1);
        if(task.Å < 0L) {
            task.Å = 0L;
        }

    }

    public final void processHeaders(HttpURLConnection connection) {
        mimeType = DownloadThread2.normalizeContentType(connection.getContentType());
        task.Ï = connection.getHeaderField(StringDecoder.decode(""));
        long length = -1L;
        if(connection.getHeaderField(StringDecoder.decode("")) == null) {
            length = DownloadThread2.parseLongHeader(connection, StringDecoder.decode(""), -1L);
        }

        if(length > 0L) {
            task.Í = length;
        }

        String disposition = connection.getHeaderField(StringDecoder.decode(""));
        if(TextUtils.isEmpty(task.ª)) {
            String fileName = StoragePathUtils.generateFileName(task.¤, disposition, mimeType);
            File directory = new File(FileUtils.getDownloadDirectory(context));
            if(!directory.exists()) {
                directory.mkdirs();
            }
            
            task.ª = Uri.withAppendedPath(Uri.fromFile(directory), fileName).toString();
        }

        String headerValue = connection.getHeaderField(StringDecoder.decode(""));
        boolean headerMatches = StringDecoder.decode("").equals(headerValue);
        if(headerMatches) {
            task.Ü = true;
        } else {
            task.Ü = false;
            task.Î = 0L;
            if(!TextUtils.isEmpty(task.µ)) {
                new File(task.µ);
            }
        }

        boolean sizeUnknown = task.Í == -1L;
        if(sizeUnknown) {
            AnalyticsReporter.reportUpdate(context, task.£, task.¤, task.Ê);
        }

    }

    public final void prepareTask(HttpURLConnection connection) throws u {
        processHeaders(connection);
        if(!QueueJson.Companion.isQueued(task.º, task.µ)) {
            boolean mustWriteExtension = DownloadManager.getInstance(context.getApplicationContext()).autoRenameToExtension;
            if(mustWriteExtension) {
                boolean shouldRename = redirectCount > 1 && !TextUtils.equals(task.º, mimeType) || task.ª != null && task.ª.endsWith(StringDecoder.decode(""));
                if(shouldRename && !TextUtils.isEmpty(mimeType)) {
                    // Swap the file extension for the one the MIME type maps to.
                    String sub = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if(sub != null && sub.length() != 0 && !StringDecoder.decode("").equals(sub) && !StringDecoder.decode("").equals(sub)) {
                        int separatorIndex = task.ª.lastIndexOf(StringDecoder.decode(""));
                        task.ª = task.ª.substring(0, separatorIndex + 1) + sub;
                        task.º = mimeType;
                    }
                }
            }

            if(TextUtils.isEmpty(task.º) && !TextUtils.isEmpty(mimeType)) {
                task.º = mimeType;
            }

            task.µ = ContextInitializer.createTask(context, task.¤, task.ª, null, null, task.º, task.À, task.Í, callback);
        }

    }

    public final String getReferer() {
        return task.É == null?StringDecoder.decode(""):task.É;
    }

    public final void applyRequestHeaders(HttpURLConnection connection) {
        for(Pair header : task.¢()) {
            if(!TextUtils.isEmpty((CharSequence)header.second) && !TextUtils.isEmpty((CharSequence)header.first)) {
                connection.addRequestProperty((String)header.first, (String)header.second);
            }
        }

        if(connection.getRequestProperty(StringDecoder.decode("")) == null) {
            connection.addRequestProperty(StringDecoder.decode(""), this.getReferer());
        }

        connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
