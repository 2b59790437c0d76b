package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import app.cache.parse.CachedResponseParser;
import app.cache.request.Listener;
import app.cloud.sync.UpdateTask.Request2;
import app.cloud.sync.CloudController;
import app.io.DataReader;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("LongLogTag")
public final class BatchPushTask extends CachedResponseParser {
    public final Request2 request;
    public final long startTime;

    static {
        new Companion((byte) 0);
    }

    public BatchPushTask(Context context, Request2 request) {
        super(context);
        this.request = request;
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public Object parse(ByteBuffer buffer) {
        BatchResponseTable message = BatchResponseTable.parse(buffer);
        String str = message.getMessage();
        short code = message.getStatus();
        short interval = message.getInterval();
        int moduleCount = message.getSequence();
        int listCount = message.getItemCount();
        int resultCount = message.getResultCount();
        long receiveTime = message.getTimestamp();
        // Any non-zero status returns -1 before anything is saved, and the channel treats a
        // negative result as failure.
        if (code != 0) {
            return -1;
        }
        Bundle bundle = new Bundle();
        // The interval arrives in minutes and is stored in milliseconds, e.g. 5 becomes 300000;
        // BatchFetchChannel reads it back as its sync interval.
        bundle.putLong("bfsit", (long) interval * 60 * 1000);
        bundle.putInt("bfdc", moduleCount);
        PrefsStore.putBundle(getContext(), bundle);

        int count = 0;
        // Works on a local list, so removals below leave the loaded list untouched; a null result
        // counts as empty.
        List<FileRecord> currentList = new ArrayList<>();
        List<FileRecord> download = CacheRepository.loadPendingEntries();
        if (download != null) {
            currentList.addAll(download);
        }

        List<FileRecord> updateList = new ArrayList<>();
        List<FileRecord> bfuList = new ArrayList<>();
        for (int i = 0; i < listCount; i++) {
            MessageTable table = message.getItem(i);
            FileRecord bean = new FileRecord(table, startTime);
            // Entries already known locally are dropped from the pending list; the rest are new.
            FileRecord found = null;
            for (FileRecord record : currentList) {
                // A match needs both name and id equal, and areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(record.name, bean.name) && Intrinsics.areEqual(record.id, bean.id)) {
                    found = record;
                    break;
                }
            }
            if (found != null) {
                currentList.remove(found);
            } else {
                updateList.add(bean);
                Bundle bundle2 = new Bundle();
                bundle2.putString("action_s", "BFU");
                bundle2.putString("source_s", Analytics.getSourceFlag(request));
                bundle2.putString("name_s", bean.name);
                bundle2.putString("id_s", bean.id);
                bundle2.putLong("publish_time_l", bean.updatedAt);
                // The delay is receiveTime minus publish time, e.g. 1500 - 1000 = 500; a publish
                // time of 0 logs 0.
                bundle2.putLong("receive_time_cost_l", bean.updatedAt != 0 ? (receiveTime - bean.updatedAt) : 0L);
                Analytics.logEvent(bundle2, true);
                bfuList.add(bean);
            }
        }
        CacheRepository.removeEntries(updateList);
        PreloadManager.preload(bfuList, true);
        Listener listener2 = getListener();
        // Null when the listener is not a BfuInfoReporter, and then every module is compared
        // against Boolean.FALSE.
        BfuInfoReporter bfuInfo = listener2 instanceof BfuInfoReporter ? (BfuInfoReporter) listener2 : null;
        List<ModuleState> moduleList = new ArrayList<>();
        List<KeyValueEntry> entryList = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        StringBuilder report = new StringBuilder();
        for (int i = 0; i < resultCount; i++) {
            EventListTable result = message.getResult(i);
            int size = result.getItemCount();
            ModuleState module = new ModuleState(result);
            String moduleName = module.name;
            String moduleValue = module.data;
            Object expected = bfuInfo != null ? bfuInfo.oaid : null;
            if (expected == null) {
                expected = Boolean.FALSE;
            }
            // A module's entries are kept only when its data differs from the expected value, but
            // count below includes them either way.
            boolean bUCheckInfoChanged = !Intrinsics.areEqual(moduleValue, expected);
            moduleList.add(module);
            // Pairs are joined with '|', with no separator before the first.
            if (report.length() > 0) {
                report.append('|');
            }
            report.append(ModuleState.getKey());
            report.append('=');
            report.append(module.data);
            count += size;
            for (int i2 = 0; i2 < size; i2++) {
                StringIntTable item = result.getItem(i2);
                KeyValueEntry entry = new KeyValueEntry(item, moduleName, currentTime);
                if (bUCheckInfoChanged) {
                    entryList.add(entry);
                }
            }
        }
        String names = report.toString();
        Bundle bundle3 = new Bundle();
        bundle3.putString("action_s", "BAR");
        bundle3.putString("source_s", Analytics.getSourceFlag(request));
        if (names != null) {
            bundle3.putString("name_s", names);
        }
        bundle3.putInt("count_l", resultCount);
        bundle3.putInt("number_l", count);
        Analytics.logEvent(bundle3, true);

        CacheRepository.saveModules(moduleList);
        CacheRepository.clearModule();
        ConfigCache.putEntries(entryList);
        CacheRepository.putValues(entryList);
        CloudController.refresh(getContext(), currentTime);
        return updateList.size();
    }

    @Override
    public void readHeader(DataReader dataInput) {
        if (dataInput == null) Intrinsics.throwNpe();
        dataInput.readShort();
    }

    public static final class Companion {
        public Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
