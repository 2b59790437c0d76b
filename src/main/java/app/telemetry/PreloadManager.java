/*
 * Checks each file record against its expected digest and either schedules a download or treats
 * the file as ready. A missing or mismatched file becomes a DownloadTask in TaskExecutor, keyed by
 * record name. Its listener saves the record to CacheRepository and logs timing. Records that pass
 * are collected and removed from CacheRepository in one call at the end.
 */
package app.telemetry;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cloud.sync.CloudController;
import app.device.probe.HashUtil;

public final class PreloadManager {
   public static final PreloadManager INSTANCE = new PreloadManager();

   /**
    * A null or empty list does nothing.
    */
   public static void preload(List<FileRecord> records, boolean restart) {
      if (records != null && !records.isEmpty()) {
         final List<FileRecord> entries = new ArrayList<>();

         for (FileRecord record : records) {
            File file = record.getFile();
            boolean verified;
            // A missing file counts as unverified and is not hashed. Otherwise the record's digest
            // must equal the HashUtil hash.
            if (!file.exists()) {
               verified = false;
            } else {
               String hash = HashUtil.hash(file);
               verified = kotlin.jvm.internal.Intrinsics.areEqual((Object) record.digest, (Object) hash);
            }

            if (!verified) {
               StagedFile staged = new StagedFile(record);
               // With restart, any running task for this name is stopped and removed under
               // taskLock, and its target and staged files are deleted. This frees the key for the
               // new task below.
               if (restart) {
                  TaskExecutor.Accessor accessor = TaskExecutor.accessor;
                  TaskExecutor taskExecutor = TaskExecutor.Accessor.getInstance();
                  // cancel a running download of this file and drop its data
                  synchronized (TaskExecutor.taskLock) {
                     String key = staged.record.name;
                     DownloadTask running = taskExecutor.tasks.get(key);
                     if (running != null) {
                        // Moves the task to state 16 unless it is already there.
                        if (running.state.get() != 16) {
                           running.setState(16);
                        }

                        StagedFile previous = running.task;
                        File target = previous.record.getFile();
                        if (target.exists()) {
                           target.delete();
                        }

                        if (previous.file.exists()) {
                           previous.file.delete();
                        }

                        taskExecutor.tasks.remove(key);
                     }

                     kotlin.Unit result = kotlin.Unit.INSTANCE;
                  }
               }

               TaskExecutor.Accessor accessor = TaskExecutor.accessor;
               TaskExecutor taskExecutor = TaskExecutor.Accessor.getInstance();
               CompletionListener listener = new CompletionListener() {
                  @Override
                  public void onFinish() {
                     CacheRepository repository = CacheRepository.instance;
                     CacheRepository.saveFile(record);
                  }

                  @Override
                  public void onStart() {
                     CacheRepository repository = CacheRepository.instance;
                     CacheRepository.saveFile(record);
                     CloudController controller = CloudController.instance;
                     CloudController.clearAiHints(record.name);
                     Analytics analytics = Analytics.INSTANCE;
                     Analytics.logTiming(record.name, record.digest, SystemClock.elapsedRealtime() - record.addedAt, 2);
                  }
               };
               String key = staged.record.name;
               // If a task for this name already exists, it keeps running and the new listener is
               // dropped. Without restart, a download in progress is not started twice.
               if (taskExecutor.tasks.get(key) == null) {
                  DownloadTask task = new DownloadTask(staged, listener);
                  taskExecutor.executor.execute(task);
                  taskExecutor.tasks.put(key, task);
               }
               continue;
            }

            entries.add(record);
            CloudController controller = CloudController.instance;
            CloudController.clearAiHints(record.name);
            Analytics analytics = Analytics.INSTANCE;
            // Duration is the time since the record was added; for example, addedAt 1000 and
            // elapsedRealtime 4500 give 3500. This path logs number 3, while onStart logs 2.
            Analytics.logTiming(record.name, record.digest, SystemClock.elapsedRealtime() - record.addedAt, 3);
         }

         CacheRepository repository = CacheRepository.instance;
         CacheRepository.removeEntries(entries);
      }
   }
}
