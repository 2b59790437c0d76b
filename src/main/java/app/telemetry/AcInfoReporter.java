/*
 * Builds the binary payload for the "AC" request. Each string and vector is written into one
 * FlatBufferBuilder first, and FlatAcInfoTable.createAcInfo then places those offsets in a single
 * root table, together with scalars such as the current time, the API level and the network code.
 * The finished buffer is returned as bytes. The base class supplies the context, the timeout and
 * the put* helpers.
 */
package app.telemetry;

import android.content.Context;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;

import app.cloud.sync.UpdateTask;
import app.context.AppContextHolder;
import app.device.probe.AppPackageInfo;
import app.info2.InfoUtils;
import app.network.util.NetworkUtils;

/**
 * 设备信息上报器：收集终端硬件/系统/网络信息构建设备上报载荷。
 */
public final class AcInfoReporter extends BaseRequest {
    public static final class Defaults {
    }

    public AcInfoReporter(Context context, UpdateTask callback) {
        super(context, "AC", callback);
    }

    @Override
    public byte[] buildPayload() {
        FlatBufferBuilder pw = new FlatBufferBuilder();

        int off0 = putLocale(pw);
        short timeout = getTimeoutMinutes();
        int off2 = putModel(pw);
        int off3 = putChannel(pw);
        int off4 = AppContextHolder.getVersionCode();
        int off5 = putSdkVersion(pw);
        long off6 = AppPackageInfo.getFirstInstallTime(getContext());
        long off7 = AppPackageInfo.getLastUpdateTime(getContext());
        int[] tags = putTagList(pw);
        // A null tag list gives offset 0, which equals the field's default in createAcInfo, so the
        // builder leaves the field out instead of pointing it at an empty vector.
        int off9 = (tags != null) ? FlatDeviceInfoTable.createIntVector(pw, tags) : 0;
        byte off10 = NetworkUtils.getNetworkTypeCode(getContext());
        int off13 = pw.createString(Build.BRAND);
        int off14 = pw.createString(Build.MANUFACTURER);
        int off15 = pw.createString(Build.MODEL);
        // Even an empty string gets a real offset, so slot 20 is always written.
        int off16 = pw.createString("");

        // Java evaluates every argument, including the put* calls that create strings, before
        // createAcInfo opens the table, and FlatBuffers does not allow creating objects while a
        // table is open.
        int root = FlatAcInfoTable.createAcInfo(pw,
                off0, System.currentTimeMillis(), timeout,
                putProductId(pw), off2, off3,
                off4, off5, off6, off7,
                off9, putCpuInfo(pw), Build.VERSION.SDK_INT, off10,
                putCountryCode(pw), putUserAgent(pw), off13, off14, off15, off16);
        // finish writes the root offset at the front of the buffer; InfoUtils.finishBuffer runs
        // after it so that the returned bytes start from that root.
        pw.finish(root);
        return InfoUtils.finishBuffer(pw);
    }

    @Override
    public byte getProtocolVersion() {
        return 7;
    }

}
