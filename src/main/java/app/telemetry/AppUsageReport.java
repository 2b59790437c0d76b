/*
 * Builds the binary usage report for a list of modules as a FlatBuffers device-info table and logs
 * analytics events at its start, during entry encoding and at its end. buildPayload gathers each
 * child value first: locale, model, tags, extras, device strings and a JSON string of common
 * fields. encodeEntries adds one table per module, because FlatBuffers needs nested strings and
 * vectors written before the table that points to them. As a side effect encodeEntries fills
 * versions with each module's name and version. InfoUtils.finishBuffer turns the finished builder
 * into the returned bytes.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.flatbuffers.FlatBufferBuilder;
import app.cloud.sync.UpdateTask;
import app.context.AppContextHolder;
import app.network.util.NetworkUtils;
import app.device.probe.AppPackageInfo;
import app.device.probe.DeviceIdProvider;
import app.info2.InfoUtils;

@SuppressLint("LongLogTag")
public final class AppUsageReport extends BaseRequest {
    public final UpdateTask.Request2 request;
    public final ArrayList<ModuleState> modules;
    /**
     * Filled by encodeEntries and never cleared here, so a module name seen twice keeps the later
     * version, and repeated builds add to the same map.
     */
    public final HashMap<String, Integer> versions;

    static {
        new Holder();
    }

    public AppUsageReport(Context context, UpdateTask task, UpdateTask.Request2 req, ArrayList<ModuleState> moduleList) {
        super(context, "AU", task);
        this.request = req;
        this.modules = moduleList;
        this.versions = new HashMap();
    }

    /**
     * Returns the offset of a vector holding one table per module, in list order; an empty module
     * list still yields a vector, built from a zero-length offset array.
     */
    public final int encodeEntries(FlatBufferBuilder builder) {
        int count = this.modules.size();
        UpdateTask.Request2 req = this.request;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AQ");
        bundle.putString("source_s", Analytics.getSourceFlag(req));
        bundle.putString("name_s", req.type.name());
        bundle.putInt("count_l", count);
        Analytics.logEvent(bundle, true);
        int[] offsets = new int[count];

        for (int i = 0; i < count; i++) {
            ModuleState m = this.modules.get(i);
            int[] dep = m.getDependencies();
            boolean valid = dep != null && dep.length != 0;
            // A null or empty dependency array leaves the field at offset 0, meaning unset,
            // instead of writing an empty vector.
            int depsOffset = !valid ? 0 : FlatIntTable.createOffsetVector(builder, dep);
            this.versions.put(m.name, m.version);
            // The name string and dependency vector must exist before createIntTable opens its
            // table, since FlatBuffers forbids creating them while a table is open.
            int nameOffset = builder.createString(m.name);
            offsets[i] = FlatIntTable.createIntTable(builder, nameOffset, depsOffset, m.version);
        }

        return FlatDeviceInfoTable.createIntVector(builder, offsets);
    }

    @Override
    public final byte[] buildPayload() throws JSONException {
        UpdateTask.Request2 req = this.request;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AQB");
        bundle.putString("name_s", req.type.name());
        Analytics.logEvent(bundle, true);
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int localeOffset = putLocale(builder);
        short timeout = getTimeoutMinutes();
        int modelOffset = putModel(builder);
        int pkgOffset = putAppId(builder);
        int appId = AppContextHolder.getAppId();
        int sdkOffset = putSdkVersion(builder);
        long firstInstall = AppPackageInfo.getFirstInstallTime(this.getContext());
        long lastUpdate = AppPackageInfo.getLastUpdateTime(this.getContext());
        int[] tags = putTagList(builder);
        // A null tag list becomes offset 0, so the field is left out of the table.
        int tagOffset = tags == null ? 0 : FlatDeviceInfoTable.createIntListVector(builder, tags);
        int entryOffset = this.encodeEntries(builder);
        int adc = PrefsStore.getInt(this.getContext(), "adc");
        int[] extras = putExtras(builder);
        int extraOffset = extras == null ? 0 : FlatDeviceInfoTable.createIntArrayVector(builder, extras);
        int flagsOffset = putFlags(builder);
        int deviceIdOffset = builder.createString(DeviceIdProvider.getDeviceId());
        byte netType = NetworkUtils.getNetworkType(this.getContext());
        int brandOffset = builder.createString(Build.BRAND);
        int manufOffset = builder.createString(Build.MANUFACTURER);
        int modelOffset2 = builder.createString(Build.MODEL);
        JSONObject json = new JSONObject();
        appendCommonJson(json);
        int jsonOffset = builder.createString(json.toString());
        // Java evaluates these arguments left to right before the table is started, so the put*
        // calls inside the list also finish writing their children first.
        int deviceInfoPos = FlatDeviceInfoTable.createDeviceInfo(
                builder, localeOffset, System.currentTimeMillis(), timeout,
                putProductId(builder), putDeviceId(builder), modelOffset,
                pkgOffset, appId, sdkOffset,
                firstInstall, lastUpdate, tagOffset,
                entryOffset, adc, extraOffset,
                flagsOffset, Build.VERSION.SDK_INT, putNetwork(builder),
                putCountry(builder), putCarrier(builder), putBrand(builder),
                deviceIdOffset, netType, brandOffset,
                manufOffset, modelOffset2, jsonOffset
        );
        builder.finish(deviceInfoPos);
        UpdateTask.Request2 endReq = this.request;
        Bundle endBundle = new Bundle();
        endBundle.putString("action_s", "AQE");
        endBundle.putString("name_s", endReq.type.name());
        Analytics.logEvent(endBundle, true);
        // AQE is logged only when nothing above threw, so a failed build leaves an AQB event
        // without a matching AQE.
        return InfoUtils.finishBuffer(builder);
    }

    @Override
    public final byte getProtocolVersion() {
        return (byte) 7;
    }

    public static final class Holder {
        public Holder() {
        }
    }
}
