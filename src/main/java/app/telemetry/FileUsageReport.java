/*
 * Builds the binary file usage report: a FlatBuffers root table of device and app fields, a
 * one-element vector describing this package and, when allowed, a vector of cached file name/id
 * pairs. buildPayload first serialises the common JSON. If that succeeded and the text differs
 * from the copy stored under "flli", it stores the new copy and sets "vld". The pairs and the
 * "fdc" count are added only while "vld" is false; otherwise both stay 0. Analytics events mark
 * the start and end of the build, and encodeFilePairs logs how many pairs it sent.
 */
package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.flatbuffers.FlatBufferBuilder;
import app.cloud.sync.UpdateTask;
import app.context.AppContextHolder;
import app.device.probe.AppPackageInfo;
import app.device.probe.DeviceIdProvider;
import app.info2.InfoUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FileUsageReport extends BaseRequest {
    public final UpdateTask.Request2 request;

    static {
        new Holder();
    }

    
    public FileUsageReport(Context context, UpdateTask task, UpdateTask.Request2 request) {
        super(context, "FU", task);
        this.request = request;
    }

    
    /**
     * Returns 0, an unset field, when the repository has no file records, and logs the number of
     * pairs sent, which is 0 in that case.
     */
    public final int encodeFilePairs(FlatBufferBuilder builder) {
        CacheRepository cache = CacheRepository.instance;
        List<FileRecord> records = CacheRepository.loadFiles();
        boolean isEmpty = records == null || records.isEmpty();

        if (isEmpty) {
            Analytics.logRequestCount(this.request, 0);
            return 0;
        }

        int count = records.size();
        int[] offsets = new int[count];

        for (int i = 0; i < count; i++) {
            FileRecord record = records.get(i);
            String name = record.name;
            String meta = record.id;
            int nameOffset = builder.createString(name);
            int metaOffset = builder.createString(meta);
            // Both strings are created before PairWriter opens the pair table, because FlatBuffers
            // needs children written first.
            offsets[i] = PairWriter.write(builder, nameOffset, metaOffset);
        }

        Analytics.logRequestCount(this.request, count);
        return TableBuilder.createArray(builder, offsets);
    }

    @Override
    public final byte[] buildPayload() throws JSONException {
        Analytics analytics = Analytics.INSTANCE;
        UpdateTask.Request2 req = this.request;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FQB");
        bundle.putString("name_s", req.type.name());
        Analytics.logEvent(bundle, true);
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int locale = putLocale(builder);
        int[] tags = putTagList(builder);
        // A null list becomes offset 0, leaving the field out.
        int tagVec = tags == null ? 0 : TableBuilder.createIntArray(builder, tags);
        int[] extras = putExtras(builder);
        int extraVec = extras == null ? 0 : TableBuilder.createList(builder, extras);
        JSONObject json = new JSONObject();
        boolean success = appendCommonJson(json);

        if (success) {
            PrefsStore prefs = PrefsStore.INSTANCE;
            Context ctx = this.getContext();
            // The default "" makes the first successful run always count as a change, since
            // json.toString() is at least "{}".
            String cached = prefs.getString(ctx, "flli", "");
            CharSequence newValue = json.toString();
            boolean needUpdate = !Intrinsics.areEqual(newValue, cached);

            // Example: a stored "" and a new "{...}" differ, so the new text is saved and vld set
            // to true, which skips the file pairs below in this same run; this method only ever
            // sets vld to true.
            if (needUpdate) {
                prefs = PrefsStore.INSTANCE;
                ctx = this.getContext();
                prefs.putString(ctx, "flli", json.toString());
                prefs = PrefsStore.INSTANCE;
                ctx = this.getContext();
                prefs.putBoolean(ctx, "vld", true);
            }
        }

        Context ctx = this.getContext();
        String pkg = AppPackageInfo.getPackageName(ctx);
        int pkgOffset = putAppId(builder);
        int appId = AppContextHolder.getAppId();
        int nameOffset = builder.createString(pkg);
        // The package record holds the app-id string offset, the numeric app id and the package
        // name string.
        int record = RecordBuilder.createRecord(builder, pkgOffset, appId, nameOffset);
        int[] items = new int[]{record};
        // Wraps the single record in a vector of exactly one element.
        int fileVec = TableBuilder.createSingle(builder, items);
        PrefsStore prefs = PrefsStore.INSTANCE;
        Context ctx2 = this.getContext();
        int pairVec = 0;
        int fileDataCount = 0;

        // File pairs are only sent while the stored common data is unchanged
        if (!prefs.getBoolean(ctx2, "vld")) {
            pairVec = this.encodeFilePairs(builder);
            prefs = PrefsStore.INSTANCE;
            ctx2 = this.getContext();
            // fdc is read only together with the pairs, so it is reported as 0 whenever the pairs
            // are skipped.
            fileDataCount = prefs.getInt(ctx2, "fdc");
        }

        int brandOffset = builder.createString(Build.BRAND);
        int manufacturerOffset = builder.createString(Build.MANUFACTURER);
        int modelOffset = builder.createString(Build.MODEL);
        int deviceIdOffset = builder.createString(DeviceIdProvider.getDeviceId());
        int jsonOffset = builder.createString(json.toString());
        // Argument expressions run left to right before TableBuilder.create writes the table, so
        // the put* children inside the list are written first.
        int fileUsageRoot = TableBuilder.create(
                builder,
                locale,
                System.currentTimeMillis(),
                getTimeoutMinutes(),
                putProductId(builder),
                putDeviceId(builder),
                putModel(builder),
                putAppId(builder),
                AppContextHolder.getAppId(),
                putSdkVersion(builder),
                AppPackageInfo.getFirstInstallTime(this.getContext()),
                AppPackageInfo.getLastUpdateTime(this.getContext()),
                tagVec,
                extraVec,
                putFlags(builder),
                fileVec,
                pairVec,
                fileDataCount,
                Build.VERSION.SDK_INT,
                putNetwork(builder),
                putCountry(builder),
                putCarrier(builder),
                putBrand(builder),
                brandOffset,
                manufacturerOffset,
                modelOffset,
                deviceIdOffset,
                jsonOffset
        );
        builder.finish(fileUsageRoot);
        Analytics analytics2 = Analytics.INSTANCE;
        UpdateTask.Request2 req2 = this.request;
        Bundle endBundle = new Bundle();
        endBundle.putString("action_s", "FQE");
        endBundle.putString("name_s", req2.type.name());
        Analytics.logEvent(endBundle, true);
        // FQE is logged only if nothing above threw.
        return InfoUtils.finishBuffer(builder);
    }

    public static final class Holder {
        public Holder() {
        }
    }
}
