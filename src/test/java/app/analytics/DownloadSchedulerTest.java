package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.syrenor.downloadlibrary.DownloadThreadsMsgBuilder.SingleThreadBean;
import com.syrenor.downloadlibrary.l;
import com.syrenor.downloadlibrary.u;

import app.download.model.DownloadInfo;
import app.queue.QueueEntry;
import app.queue.QueueJson;
import app.receiver.DownloadReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadSchedulerTest {
    final Context context = RuntimeEnvironment.getApplication();
    final DownloadScheduler scheduler = DownloadScheduler.getInstance();

    final List<DownloadInfo> finished = new ArrayList<>();

    l runUntilDone(String url) throws InterruptedException {
        l task = new l(context, url.hashCode(), url);
        task.callback = new DownloadCallback() {
            public void onDownloadStarted(DownloadInfo info) {}
            public void onStatusChanged(String url, DownloadInfo info) {}
            public void onDownloadFinished(DownloadInfo info) {
                finished.add(info);
            }
            public void onDownloadRemoved(long id) {}
        };
        synchronized (scheduler) {
            scheduler.enqueue(task, context);
            for (long end = System.currentTimeMillis() + 20000; scheduler.contains(task.downloadId) && System.currentTimeMillis() < end; ) {
                scheduler.wait(1000);
            }
        }
        assertTrue(task.finished);
        return task;
    }

    /**
     * A download from the host: the request reaches it, but carries a header whose name is hidden (empty), so the
     * host refuses the malformed request (400) and the download stops there, before a name or a byte is saved.
     */
    @Test
    public void downloadStopsAtTheHiddenHeaderName() throws Exception {
        l task = runUntilDone(System.getProperty("stepcount.server") + "files/app.apk");
        assertEquals(400, task.downloadStatus);
        assertEquals(1, task.failedAttempts);
        assertEquals(null, task.filePath);
        assertEquals(400, finished.get(0).status);
        assertEquals(task.downloadUrl, finished.get(0).url);
    }

    /** A malformed URL stops with 400 and a host that can't be reached with 495 (network error). */
    @Test
    public void badUrlAndUnreachableHostFail() throws Exception {
        assertEquals(400, runUntilDone("not a url").downloadStatus);
        assertEquals(495, runUntilDone("http://127.0.0.1:1/app.apk").downloadStatus);
    }

    /** No more than the parallel limit run; a finished one lets the next waiting one start. */
    @Test
    public void parallelLimitHoldsTheRestWaiting() {
        final List<Long> started = new ArrayList<>();
        DownloadScheduler scheduler = new DownloadScheduler();
        for (long id = 1; id <= 3; id++) {
            scheduler.enqueue(new l(context, id, "http://host/" + id) {
                @Override
                public void start() {
                    started.add(downloadId);
                }
            }, context);
        }
        assertEquals(2, DownloadManager.getInstance(context).getSyncOptions().limit);
        assertEquals(List.of(1L, 2L), started);
        assertTrue(scheduler.contains(3));
        scheduler.remove(1, context);
        assertEquals(List.of(1L, 2L, 3L), started);
        assertFalse(scheduler.contains(1));
    }

    /** The download job wakes the engine: its broadcast goes to the download receiver, which schedules. */
    @Test
    public void downloadJobWakesTheReceiver() {
        Robolectric.setupService(JobBroadcastService.class).onStartJob(null);
        Intent wake = shadowOf((Application) context).getBroadcastIntents().get(0);
        assertEquals(DownloadReceiver.class.getName(), wake.getComponent().getClassName());
        assertEquals(context.getPackageName() + ".DOWNLOAD_WAKE_UP", wake.getAction());
    }

    /**
     * The keep-alive service goes to the foreground with its own notification (the app set none); its channel can't be
     * made, since the notification service's name is hidden (empty).
     */
    @Test
    public void keepAliveServiceRunsInTheForeground() {
        ForegroundKeepAliveService service = Robolectric.buildService(ForegroundKeepAliveService.class, new Intent()).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannels().isEmpty());
    }

    /** An answer the engine doesn't handle: an HTTP error keeps its code, a redirect is 493, anything else 494. */
    @Test
    public void unhandledAnswersMapToStatuses() {
        int[][] cases = {{404, 404}, {503, 503}, {304, 493}, {204, 494}};
        for (int[] c : cases) {
            try {
                u.throwForUnhandled(c[0], "");
                fail();
            } catch (u e) {
                assertEquals(c[1], e.getStatus());
            }
        }
    }

    @Test
    public void aMissingPlaylistPartKeepsTheFetchedOnesForTheRetry() throws Exception {
        String path = new File(context.getCacheDir(), "movie.m3u8").getPath();
        Files.write(Paths.get(path + ".0"), "part0".getBytes("UTF-8"));
        List<QueueEntry> parts = Arrays.asList(new QueueEntry("http://host/0.ts"), new QueueEntry("http://host/1.ts"));
        assertFalse(QueueJson.Companion.enqueue(context, path, parts, "http://host/movie.m3u8", null));
        assertTrue(new File(path + ".0").exists());
        Files.write(Paths.get(path + ".1"), "part1".getBytes("UTF-8"));
        assertTrue(QueueJson.Companion.enqueue(context, path, parts, "http://host/movie.m3u8", null));
        assertEquals("part0part1", new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
        assertFalse(new File(path + ".0").exists());
    }

    /** A ranged thread whose host stays unavailable (503) retries on the same network a few times, then gives up (194). */
    @Test
    public void aRangedThreadGivesUpWhenItsHostStaysUnavailable() throws Exception {
        try (ServerSocket host = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread busy = new Thread(() -> {
                while (true) {
                    try (Socket socket = host.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                        while (!request.readLine().isEmpty()) { }
                        socket.getOutputStream().write("HTTP/1.1 503 Busy\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes());
                    } catch (Exception e) {
                        if (host.isClosed()) return;
                    }
                }
            });
            busy.setDaemon(true);
            busy.start();
            l task = new l(context, 7, "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + host.getLocalPort() + "/app.apk");
            SingleThreadBean bean = new SingleThreadBean();
            new DownloadThread2(context, task.queue, task, task.notifier, bean).performDownload();
            assertEquals(194, bean.status);
        }
    }

    /** A chunk that can't be written, once the task is cancelled (490), stops the thread as cancelled. */
    @Test
    public void aFailingWriteOfACancelledTaskStopsTheThread() throws Exception {
        l task = new l(context, 8, "http://host/app.apk");
        task.downloadStatus = 490;
        task.filePath = new File(context.getCacheDir(), "app.apk").getPath();
        SingleThreadBean bean = new SingleThreadBean();
        DownloadThread2 thread = new DownloadThread2(context, task.queue, task, task.notifier, bean);
        RandomAccessFile closed = new RandomAccessFile(task.filePath, "rw");
        closed.close();
        int[] status = {0};
        Thread write = new Thread(() -> {
            try {
                thread.writeChunk(closed, new DownloadThread2.TaskState(task, bean), new byte[4], 4);
            } catch (u e) {
                status[0] = e.getStatus();
            }
        });
        write.setDaemon(true);
        write.start();
        write.join(5000);
        assertEquals(490, status[0]);
    }
}
