/*
 * Queues download tasks and caps how many run at once, keyed by download id. Tasks wait in an
 * insertion-ordered map and move into the running set in arrival order whenever a slot frees up.
 * All public methods synchronize on the singleton, so the two collections are always changed
 * together. Callers enqueue tasks, call remove when one ends, and can block on the instance until
 * both collections are empty.
 */
package app.analytics;

import android.content.Context;

import androidx.collection.LongSparseArray;

import com.syrenor.downloadlibrary.l;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class DownloadScheduler {
    public static final DownloadScheduler INSTANCE = new DownloadScheduler();
    /**
     * Insertion order makes promotion first-in, first-out.
     */
    public final LinkedHashMap<Long, l> waiting = new LinkedHashMap();
    public final LongSparseArray<l> running = new LongSparseArray();

    public static DownloadScheduler getInstance() {
        return INSTANCE;
    }

    public synchronized void remove(long id, Context context) {
        // Removing first frees a slot, so promote can start the next waiting task in the same
        // locked call.
        this.running.remove(id);
        this.promote(context);
        if(this.running.size() == 0 && this.waiting.size() == 0) {
            // Wakes any thread blocked in wait() on this instance once no task is running or
            // waiting.
            this.notifyAll();
        }

    }

    public synchronized void schedule(Context context) {
        this.promote(context);
    }

    public synchronized void enqueue(l task, Context context) {
        // A task whose id is already waiting is ignored, so enqueueing it twice does not queue it
        // twice.
        if(!this.waiting.containsKey(Long.valueOf(task.downloadId))) {
            this.waiting.put(Long.valueOf(task.downloadId), task);
            this.promote(context);
        }
    }

    public synchronized boolean contains(long taskID) {
        return this.waiting.containsKey(Long.valueOf(taskID)) || this.running.indexOfKey(taskID) >= 0;
    }

    // Moves waiting tasks into the running set until the parallel limit is reached.
    public final synchronized void promote(Context context) {
        // Ids are collected and removed after the loop, because removing from the map while
        // walking its key set would throw ConcurrentModificationException.
        Iterator iterator = this.waiting.keySet().iterator();
        ArrayList candidates = new ArrayList();

        Long taskID;
        // The limit is read again on each pass, so a changed setting takes effect on the next
        // promotion.
        while(this.running.size() < SyncConfig.getMaxParallel(context) && iterator.hasNext()) {
            taskID = (Long)iterator.next();
            ((l)this.waiting.get(taskID)).start();
            candidates.add(taskID);
            this.running.put(taskID.longValue(), this.waiting.get(taskID));
        }

        Iterator candidateIterator = candidates.iterator();

        while(candidateIterator.hasNext()) {
            taskID = (Long)candidateIterator.next();
            this.waiting.remove(taskID);
        }

    }
}
