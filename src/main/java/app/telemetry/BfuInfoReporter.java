/*
 * Builds the "BFU" payload. Tag and extras vectors, device strings, a JSON string of extras,
 * ac-code pairs and an OAID vector are all created in the builder first. ReportTableBuilder.build
 * then places them in the root table, and the bytes are returned. writeAcCodes pairs each key in
 * the cloud config with a value from the pending cache entries. writeOaid reads the module state
 * and also stores the OAID in the oaid field.
 */
package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;
import java.util.Objects;

import app.cloud.sync.CloudController;
import app.cloud.sync.UpdateTask;
import app.context.AppContextHolder;
import app.device.probe.AppPackageInfo;
import app.device.probe.DeviceIdProvider;
import app.device.probe.DeviceInfo;
import app.info2.InfoUtils;
import org.bun.mittmdid.help.MiitHelper;
import org.cloud.library.AbstractCloudConfig;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端信息上报器：收集设备标识、硬件、网络信息构建上报载荷。
 */
public final class BfuInfoReporter extends BaseRequest {
    public static final class Defaults {
    }

    /** OAID 标识 */
    public String oaid = "";

    public BfuInfoReporter(Context context, UpdateTask callback, UpdateTask.Request2 request) {
        super(context, "BFU", callback);

    }

    @Override
    public byte[] buildPayload() throws JSONException {
        FlatBufferBuilder pw = new FlatBufferBuilder();

        int off0 = putLocale(pw);

        int[] off2 = putTagList(pw);
        // A null list gives offset 0, so the builder leaves that field out.
        int off1 = (off2 != null) ? ReportTableBuilder.buildIntVector(pw, off2) : 0;
        int[] off4 = putExtras(pw);
        int off3 = (off4 != null) ? ReportTableBuilder.buildIntVector2(pw, off4) : 0;
        // 额外信息 JSON
        JSONObject json = new JSONObject();
        // fillExtras fills the JSON object, which is later stored as one string field.
        BaseRequest.fillExtras(json);

        PrefsStore prefs = PrefsStore.INSTANCE;
        // The stored counter goes into the table as a plain int, not as an offset.
        int off6 = PrefsStore.getInt(getContext(), "bfdc");
        int off7 = writeAcCodes(pw);
        int off8 = pw.createString(Build.BRAND);
        int off9 = pw.createString(Build.MANUFACTURER);
        int off10 = pw.createString(Build.MODEL);

        // 设备 ID
        int off11 = pw.createString(DeviceIdProvider.getDeviceId());
        int off12 = pw.createString(json.toString());
        // MiitHelper is asked for the OAID only when its use is allowed; otherwise an empty string
        // is written.
        int off14 = pw.createString(DeviceInfo.isOaidAllowed() ? MiitHelper.getOAID() : "");

        int root = ReportTableBuilder.build(pw,
                off0,                              // locale
                System.currentTimeMillis(),        // timestamp
                getTimeoutMinutes(),               // timeout
                putProductId(pw),                  // product id
                putDeviceId(pw),                   // device id
                putModel(pw),                      // model
                putChannel(pw),                    // channel
                AppContextHolder.getVersionCode(),        // app version
                putSdkVersion(pw),                 // sdk version
                AppPackageInfo.getFirstInstallTime(getContext()),
                AppPackageInfo.getLastUpdateTime(getContext()),
                off1, off3, putNetworkType(pw),
                off7, off6, Build.VERSION.SDK_INT,
                putCpuInfo(pw), putUserAgent(pw), putCountryCode(pw),
                putBrand(pw),
                off8, off9, off10, off11, off12,
                writeOaid(pw), off14
        );
        pw.finish(root);
        return InfoUtils.finishBuffer(pw);
    }

    /**
     * 构建密钥列表向量：
     * – 从云端配置获取密钥列表
     * – 从本地记录中查找每个密钥对应的值
     * – 逐个密钥创建表，包装为向量
     */
    public static int writeAcCodes(FlatBufferBuilder pw) {
        // Returns 0 when the config is null or lists no keys. Otherwise it writes one key/value
        // table per key, in list order, and takes the value from the first pending entry whose key
        // matches, or "". For example, keys [a, b] with entries {b→x} give (a,"") and (b,"x").
        // Each key scans the entries from the start, so the cost is keys × entries.
        CloudController controller = CloudController.instance;
        AbstractCloudConfig config = CloudController.getConfig();
        List<String> keymaps = (config != null) ? config.getKeyList() : null;
        CacheRepository cacheRepository = CacheRepository.instance;
        // The pending entries are loaded before the empty-key check, so they are read even when
        // the method returns 0.
        Iterable<FileRecord> entryList = CacheRepository.loadPendingEntries();

        if (keymaps == null || keymaps.isEmpty()) {
            return 0;
        }

        // 为每个密钥创建 Request 表
        int[] requestOffsets = new int[keymaps.size()];
        int i = 0;
        for (String key : keymaps) {
            // 从本地记录查找值
            String value = "";
            if (entryList != null) {
                FileRecord record = null;
                for (FileRecord r : entryList) {
                    // Objects.equals makes a null record key match a null config key without
                    // throwing.
                    if (Objects.equals(r.key, key)) {
                        record = r;
                        break;
                    }
                }
                if (record != null) {
                    value = record.value;
                }
            }

            // Both strings are created as arguments before RequestTableBuilder opens its table, as
            // FlatBuffers requires.
            requestOffsets[i] = RequestTableBuilder.build(pw,
                    pw.createString(key),
                    pw.createString(value));
            i++;
        }

        // 创建表向量
        int offset5 = ReportTableBuilder.buildIntVector3(pw, requestOffsets);
        return offset5;
    }

    /**
     * 构建 OAID 向量。
     * 循环取 i &lt; 1，始终为 1 条；为空时返回 0。
     */
    public int writeOaid(FlatBufferBuilder pw) {
        // Writes a one-element vector holding a table that wraps the OAID string. A non-null data
        // value from the module state replaces the oaid field; otherwise the earlier value stays,
        // starting from "". If it is still empty, 0 is returned before anything is written, so the
        // field is left out.
        CacheRepository cacheRepository = CacheRepository.instance;
        int[] offsets = new int[1];
        for (int i = 0; i < 1; i++) {
            ModuleState oaidRecord = CacheRepository.loadModuleState();
            if (oaidRecord != null && oaidRecord.data != null) {
                oaid = oaidRecord.data;
            }
            if (TextUtils.isEmpty(oaid)) {
                return 0;
            }
            int off0 = pw.createString(oaid);
            offsets[i] = IntFieldWriter.writeField(pw, off0);
        }
        return FlatDeviceInfoTable.createIntListVector(pw, offsets);
    }
}
