package app.report.rpc;

import android.content.Context;

import app.collect.LogCollector;
import app.collect.LogCollectorFactory;

/**
 * 为通用埋点提供接口
 */
public class ReportClientFactory {
    /**
     * 获取上报客户端，ctx为空时返回null
     */
    public static ReportClient getReportClient(Context ctx, String group) {
        // A null ctx gives null; otherwise the shared DataReportClient, where group matters only
        // on first creation.
        if (null == ctx) {
            return null;
        }
        return DataReportClient.getInstance(ctx, group);
    }

    /**
     * A null ctx gives null; otherwise whatever LogCollectorFactory.create returns.
     */
    public static LogCollector getLogCollector(Context ctx, String group) {
        if (null == ctx) {
            return null;
        }
        LogCollector logCollector = LogCollectorFactory.create(ctx, group);
        return logCollector;
    }

    /**
     * Always returns null.
     */
    public static String getToken() {
        String ret = null;
        return ret;
    }
}
