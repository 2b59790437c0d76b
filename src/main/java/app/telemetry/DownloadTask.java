package app.telemetry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import app.device.probe.HashUtil;

/**
 * Fetches a preloaded file into its staging file, checks its MD5 against the record and moves it into place:
 * state 2 while fetching, 64 in place, 128 failed, 16 cancelled. The listener's onStart is told when it is in
 * place, onFinish when it failed.
 */
public final class DownloadTask implements Runnable, Comparable<DownloadTask> {
    public final StagedFile task;
    public final CompletionListener listener;
    public final AtomicInteger state = new AtomicInteger(1);

    public DownloadTask(StagedFile task, CompletionListener listener) {
        this.task = task;
        this.listener = listener;
    }

    public void setState(int newState) {
        state.set(newState);
    }

    @Override
    public void run() {
        int current;
        do {
            current = state.get();
            if (current == 16) {
                return;
            }
        } while (!state.compareAndSet(current, 2));
        FileRecord record = task.record;
        try (InputStream in = new URL(record.url).openStream(); FileOutputStream out = new FileOutputStream(task.file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0 && state.get() != 16) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            setState(128);
        }
        File target = record.getFile();
        if (state.get() == 2 && record.digest != null && record.digest.equals(HashUtil.hash(task.file))
                && (!target.exists() || target.delete()) && task.file.renameTo(target)) {
            setState(64);
            record.status = 64;
            record.fullName = target.getAbsolutePath();
            remove(record.name);
            listener.onStart();
            return;
        }
        task.file.delete();
        if (state.get() != 16) {
            setState(128);
            record.status = 128;
            remove(record.name);
            listener.onFinish();
        }
    }

    private static void remove(String name) {
        synchronized (TaskExecutor.taskLock) {
            TaskExecutor.Accessor.getInstance().tasks.remove(name);
        }
    }

    /** Files published earlier go first. */
    @Override
    public int compareTo(DownloadTask other) {
        return Long.compare(task.record.updatedAt, other.task.record.updatedAt);
    }
}
