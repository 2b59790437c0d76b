/*
 * Writes a staged Properties object to a temporary file, then moves it over the record's final
 * file, updating the record's status through setStage and logging analytics. run sets stage 2 and
 * writes with Properties.store. The write counts as successful only if no exception occurred and
 * the stage is still 2 afterwards. On success the final file is replaced, stage 64 saves the
 * record with its new path, the file is registered with the cloud controller and a timing event is
 * logged. A failed write moves to stage 128 instead.
 */
package app.telemetry;

import android.os.Bundle;
import android.os.SystemClock;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import app.cloud.sync.CloudController;
import base.io.stream.util.StreamUtils;

public final class PropertiesWriter implements Runnable {
    public final StagedProperties staged;
    public final AtomicInteger stage;

    static {
        new Holder();
    }


    public PropertiesWriter(StagedProperties item) {
        staged = item;
        // Starts at 1, before any run.
        stage = new AtomicInteger(1);
    }

    @Override
    public void run() {
        StagedProperties temp = staged;
        File target = temp.file;

        long start = SystemClock.elapsedRealtime();
        setStage(2);

        // A leftover temp file is removed; otherwise the parent directories are created so
        // FileWriter can open the path.
        boolean exists = target.exists();
        if (exists) {
            target.delete();
        } else {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
        }

        Properties props = staged.properties;
        // With no properties, nothing is written, no event is logged and the stage stays at 2.
        if (props == null) return;

        boolean success = false;
        FileWriter writer = null;

        try {
            writer = new FileWriter(target);
            String comment = "保存文件" + staged.record.name;
            props.store(writer, comment);

            int current = stage.get();
            // If setStage was called from elsewhere during store, the stage is no longer 2 and the
            // write counts as failed.
            boolean stored = current == 2;
            success = stored;

        } catch (Exception e) {
            setStage(128);
        } finally {
            StreamUtils.closeQuietly(writer);
        }

        String name = staged.record.name;
        FileRecord record = staged.record;
        String id = record.id;
        // Measured with elapsedRealtime, so wall-clock changes do not affect the duration.
        long duration = SystemClock.elapsedRealtime() - start;

        Analytics analytics = Analytics.INSTANCE;

        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FW");
        bundle.putString("name_s", name);
        // number_l is 1 for a successful write and 0 otherwise.
        bundle.putInt("number_l", success ? 1 : 0);
        bundle.putString("id_s", id);
        bundle.putLong("duration_l", duration);
        Analytics.logEvent(bundle, true);

        if (success) {
            File final_target = staged.record.getFile();
            boolean exists_final = final_target.exists();
            if (exists_final) {
                final_target.delete();
            }

            File source = target;
            source.renameTo(final_target);

            setStage(64);

            CloudController cloud = CloudController.instance;
            FileRecord item = staged.record;
            String scope = item.name;
            CloudController.registerFile(scope);

            Analytics analytics_ext = Analytics.INSTANCE;

            FileRecord rec = staged.record;
            String key = rec.name;
            String meta = rec.id;
            long elapsed = SystemClock.elapsedRealtime();
            // addedAt is subtracted from elapsedRealtime, so it must come from the same clock for
            // the timing to be meaningful.
            Analytics.logTiming(key, meta, elapsed - staged.record.addedAt, 1);
        }

        File temp_file = target;
        // Removes the temp file if it is still there, as after a failed write.
        temp_file.delete();
    }

    // Stage 2 while writing, 64 once stored, 128 after a failed write
    public final void setStage(int newStage) {
        // Repeating the current stage returns early, so the record is not saved twice for one
        // stage; stages other than 64 and 128 only change the counter.
        int current = stage.get();
        boolean same = newStage == current;
        if (same) return;

        stage.set(newStage);

        int target = 64;

        boolean is64 = newStage == target;
        if (is64) {
            FileRecord rec = staged.record;
            rec.status = target;
            String fullPath = rec.getFile().getAbsolutePath();
            rec.fullName = fullPath;

            CacheRepository repo = CacheRepository.instance;
            CacheRepository.saveFile(staged.record);
            return;
        }

        int target2 = 128;
        boolean is128 = newStage == target2;
        if (is128) {
            FileRecord rec = staged.record;
            rec.status = target2;

            CacheRepository repo = CacheRepository.instance;
            CacheRepository.saveFile(rec);
        }
    }

    public static final class Holder {

        public Holder() {
        }
    }
}
