/*
 * Hands out the shared DataReportClient. Both getters return null for a null context and otherwise
 * the same singleton, whose group is fixed by the first call ever made. getToken always returns
 * null.
 */
package app.report.rpc;

import android.content.Context;


/**
 * 为通用埋点提供接口
 */
public class ReportClientFactory {
    /**
     * 获取上报客户端，ctx为空时返回null
     */
    public static ReportClient getReportClient(Context ctx, String group) {
        if (null == ctx) {
            return null;
        }
        return DataReportClient.getInstance(ctx, group);
    }

    /**
     * A null ctx gives null; otherwise the shared report client.
     */
    public static ReportClient getLogCollector(Context ctx, String group) {
        if (null == ctx) {
            return null;
        }
        ReportClient logCollector = getReportClient(ctx, group);
        return logCollector;
    }

    public static String getToken() {
        String ret = null;
        return ret;
    }
}
