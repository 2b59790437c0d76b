package app.telemetry.report;

import android.content.Context;
import android.os.Build;

import com.google.flatbuffers.FlatBufferBuilder;

import org.bun.mittmdid.help.MiitHelper;

import java.util.Locale;
import java.util.TimeZone;

import app.cache.request.Listener;
import app.context.AppContextHolder;
import app.device.probe.DeviceIdProvider;
import app.info2.InfoUtils;
import app.network.util.NetworkUtils;

/**
 * The identity request of an OAID task: a FlatBuffers table of the task's name, the app's key and channel, the
 * device id, OAID, model, OS version, locale, time zone, network type and app version, tagged "ID". The identity
 * server's address is not in the code, so the request goes to the app's server (ServerUrls).
 */
public final class ReportBuilder implements Listener {
    private final Context context;
    private final String name;

    public ReportBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public byte[] buildPayload() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        String[] values = {name, AppContextHolder.getAppKey(), AppContextHolder.getChannel(),
                DeviceIdProvider.getDeviceId(), MiitHelper.getOAID(), Build.MODEL, Build.VERSION.RELEASE,
                Locale.getDefault().toString(), TimeZone.getDefault().getID(),
                String.valueOf(NetworkUtils.getNetworkTypeCode(context)), String.valueOf(AppContextHolder.getVersionCode())};
        int[] offsets = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            offsets[i] = builder.createString(values[i] != null ? values[i] : "");
        }
        builder.startTable(values.length);
        for (int i = 0; i < values.length; i++) {
            builder.addOffset(i, offsets[i], 0);
        }
        builder.finish(builder.endTable());
        return InfoUtils.finishBuffer(builder);
    }

    @Override
    public byte getProtocolVersion() {
        return 7;
    }

    @Override
    public String getTag() {
        return "ID";
    }

    @Override
    public String getUrl() {
        return "";
    }
}
