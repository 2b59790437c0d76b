package ucd.ua2.ua2.startup;

import android.content.Context;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import org.bun.mittmdid.help.MiitHelper;

import app.context.AppContextHolder;
import app.cache.CacheManager;
import app.device.probe.ServiceBinder;
import app.core.main.identity.IdentityRecorder;
import app.identity.ManufacturerCheck;
import app.identity.ReferrerHelper;
import app.core.main.protocol.ResponseBody;
import app.core.main.protocol.ResponseEnvelope;
import app.telemetry.receiver.ProbeReceiver;
import app.telemetry.report.ReportBuilder;
import app.telemetry.report.ReportInfo;
import ucd.ua2.ua2.stats.ReportSender;
import ucd.ua2.ua2.stats.TimingTracker;
import app.sync2.TaskManager;
import push.settings.PushSettings;
import app.deviceid.DeviceIdManager;
import app.request.AsyncTask;
import app.request.CheckResult2;
import app.cache.parse.CachedResponseParser;
import app.lifecycle.StringDecoder;
import app.io.DataReader;

/**
 * 执行一次 OAID 获取流程。
 */
public class OaidTask implements Runnable {

    // 拉取次数统计和最大次数限制
    public static int attemptCount;
    private static final int MAX_ATTEMPT_COUNT = 30;

    // 当前任务类型
    public final String name;

    // 是否为“强制拿取”：为 true 时忽略 isPrivacyMode 的限制
    public final boolean forceRefresh;

    public OaidTask(String name, boolean forceRefresh) {
        this.name = name;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        TimingTracker.getInstance().start(name);
        // 输出任务触发日志，方便定位任务来源
        ReportSender.sendLog(StringDecoder.decode("") + name);

        // 按需等待
        waitIfNeeded();

        ReportSender.sendLog(StringDecoder.decode("") + name);

        // 允许拿取的条件：
        // 未超过最大次数，且当前是“强制拿取”或未处于 isPrivacyMode 状态
        int status = 1;
        boolean allowFetch = attemptCount < MAX_ATTEMPT_COUNT && (forceRefresh || !AppContextHolder.isPrivacyMode());
        if (allowFetch) {
            // 实际OAID拉取逻辑
            status = fetchOaid();
            ReportSender.sendLog(StringDecoder.decode("") + name);

            TimingTracker.getInstance().end(name, status == 3);
        }

        ReportSender.sendLog(StringDecoder.decode("") + name);
        // 统一处理结果
        handleResult(status);
        ReportSender.sendLog(StringDecoder.decode("") + name);
    }

    /**
     * 确认拿取时机
     */
    public final void waitIfNeeded() {
        // 特定强制任务：计数加一，并限制在 1~4 之间（超过 4 时置为 3）
        if (forceRefresh && (name.equals(StringDecoder.decode(""))
                || name.equals(StringDecoder.decode(""))
                || name.equals(StringDecoder.decode(""))
                || name.equals(StringDecoder.decode("")))) {
            long factor = CacheManager.getLong(StringDecoder.decode(""), 0L) + 1;
            if (factor > 0) {
                factor = factor > 4 ? 3 : factor;
            } else {
                factor = 1;
            }
            CacheManager.putInt(StringDecoder.decode(""), (int) factor);
        }

        ReferrerHelper.fetch();

        long sleep = 300L;
        if (TaskManager.getInstance().getConfig().isRemoteEnabled()) {
            if (!TextUtils.isEmpty(ServiceBinder.serviceName)) {
                return;
            }
            new ServiceBinder(AppContextHolder.getContext()).bind();
        } else {
            if (StringDecoder.decode("").equals(name)
                    || !TaskManager.getInstance().getConfig().isSupported()) {
                return;
            }
            if (ManufacturerCheck.isSupportedBrand()) {
                sleep = 2000L;
                if (!ManufacturerCheck.isLegacyBrand()) {
                    String deviceId = DeviceIdManager.getCachedOpenAnmsId();
                    if (!TextUtils.isEmpty(deviceId)) {
                        return;
                    }
                } else {
                    String hmsOAID = DeviceIdManager.getHmsOpenAnmsId();
                    String oaid = DeviceIdManager.getOpenAnmsId();
                    if (!TextUtils.isEmpty(hmsOAID) && !TextUtils.isEmpty(oaid)) {
                        return;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(MiitHelper.getOAID())) {
                    return;
                }
            }
        }
        try {
            Thread.sleep(sleep);
        } catch (Exception e) {
        }
    }

    public final void handleResult(int status) {
        switch (status) {
            case 3: {
                // 拉取成功次数增加
                attemptCount += 1;

                // 计数减一，超过 4 时置为 3
                if (forceRefresh && !name.equals(StringDecoder.decode(""))) {
                    long factor = CacheManager.getLong(StringDecoder.decode(""), 0L) - 1;
                    if (factor > 0) {
                        factor = factor > 4 ? 3 : factor;
                    }
                    CacheManager.putInt(StringDecoder.decode(""), (int) factor);
                }

                if (name.equals(StringDecoder.decode(""))) {
                    CacheManager.putLong(StringDecoder.decode(""), 2L);
                }
                ProbeReceiver.notifyProbe(AppContextHolder.getContext(), name);
                PushSettings.reset();
                break;
            }
            case 2: {
                if (name.equals(StringDecoder.decode(""))
                        && CacheManager.getLong(StringDecoder.decode(""), 0L) == 0) {
                    CacheManager.putLong(StringDecoder.decode(""), 1L);
                }
                break;
            }
        }
    }

    /***
     * OAID 获取主流程：发起请求并处理结果。
     * <p>
     * 返回值：成功返回 3，否则返回 2。
     */
    public final int fetchOaid() {
        final Context context = AppContextHolder.getContext();
        ReportInfo result = null;

        CheckResult2 apiResult;
        try {
            apiResult = new AsyncTask<>(context, new ReportBuilder(context, name), new ResultParser(context)).execute();
        } catch (Exception e) {
            apiResult = new CheckResult2<>(-1);
        }
        if (apiResult.code == 0 && apiResult.value != null) {
            result = (ReportInfo) apiResult.value;
        }

        if (result != null) {
            // 先保存本次响应的业务数据
            CacheManager.putFlag(result.flag);

            // 本地尚无时间戳时，使用服务端返回的时间戳
            if (result.timestamp > 0 && CacheManager.resolveTimestamp() <= 0) {
                CacheManager.putTimestamp(result.timestamp);
            }

            if (AppContextHolder.hasUserConsent() && (result.code == 1 || result.code == 0)) {
                CacheManager.putValue(result.region != null ? result.region : "");
                CacheManager.putCarrier(result.carrier != null ? result.carrier : "");

                // 更新前检查已存储的码
                boolean opt = isStoredCodeValid();

                CacheManager.putCode(result.code);
                // 已存储的码无效时，计算自启动以来的耗时
                long elapsedMs = -1;
                String remark = "";
                long now = System.currentTimeMillis();
                if (!opt) {
                    elapsedMs = now - TaskManager.getStartTime();
                    remark = StringDecoder.decode("");
                }
                ReportSender.sendOaidResult(result.code, name, result.region, result.carrier, elapsedMs, remark);
            }

            IdentityRecorder.save(context, result.token, name);
            IdentityRecorder.record(result.label, result.source, result.getExtras());
            TimingTracker.getInstance().mark(name, result.label);
            // 返回 3：表示成功
            return 3;
        }

        // 返回 2：表示失败
        return 2;
    }

    /**
     * 解析 OAID 请求的响应。
     */
    public static class ResultParser extends CachedResponseParser {

        public ResultParser(Context context) {
            super(context);
        }

        @Override
        public Object parse(ByteBuffer buffer) {
            return parseReport(buffer);
        }

        @Override
        public void readHeader(DataReader reader) {
            // 跳过响应头中的一个 short
            reader.readShort();
        }

        public ReportInfo parseReport(ByteBuffer buffer) {
            final ResponseEnvelope response = ResponseEnvelope.parse(buffer);
            if (response == null) {
                return null;
            }

            final ResponseBody response2 = response.getBody();
            return response2 != null ? new ReportInfo(response2.getFlags(), response2.getCode(), response2.getToken(), response2.getRegion(), response2.getCarrier(), response2.getOaid(), response2.getVersion(), response2.getTimestamp(), response2.getChannel(), response2.getPlatform(), response2.getAppKey(), response2.getDeviceId(), response2.getModel(), response2.getOsName(), response2.getOsVersion(), response2.getLocale(), response2.getTimeZone(), response2.getNetwork(), response2.getSignature()) : null;
        }
    }

    /**
     * 当前缓存的存储码是否有效
     *
     */
    public final boolean isStoredCodeValid() {
        int storedCode = CacheManager.getStoredCode();
        return storedCode == 1 || storedCode == 0;
    }

}
