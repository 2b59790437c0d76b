/*
 * A process-wide ReportClient whose constructor builds two RPC service proxies, one for log
 * collection and one for data reporting. logCollect makes a direct call and reads the "success"
 * flag from the JSON reply. reportData turns the asynchronous ReportTask into a blocking call. It
 * clears the shared static lastResult, starts the task on a new thread, and polls every 50 ms
 * until the task stores a result or the time budget runs out.
 */
package app.report.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.TextUtils2;

public class DataReportClient implements ReportClient {
    public w rpc = null;

    public BugTrackMessageService bugTrackService = null;

    public DataReportService reportService = null;

    public static DataReportClient instance;

    /**
     * volatile so the polling thread sees the value written by the ReportTask thread.
     */
    public static volatile DataReportResult lastResult;

    /**
     * Serializes reportData calls, because all of them share the single lastResult field.
     */
    private static final Object REPORT_LOCK = new Object();

    public static DataReportService getReportService(DataReportClient drc) {
        return drc.reportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return result;
    }

    /**
     * The first call's ctx and group create the instance; arguments on later calls are ignored.
     */
    public synchronized static DataReportClient getInstance(Context ctx, String group) {
        if (null == instance) {
            instance = new DataReportClient(ctx, group);
        }
        return instance;
    }

    public DataReportClient(Context ctx, String group) {
        aa config = new aa();
        config.a(group);
        rpc = new h(ctx);
        bugTrackService = rpc.a(BugTrackMessageService.class, config);
        reportService = rpc.a(DataReportService.class, config);
    }

    @Override
    public boolean logCollect(String copyMsg) throws JSONException {
        if (TextUtils2.isEmpty(copyMsg)) {
            return false;
        }

        boolean ret = false;
        if (null != bugTrackService) {
            String rpcResult = null;
            try {
                rpcResult = bugTrackService.logCollect(TextUtils2.encode(copyMsg));
            } catch (Throwable t) {
            }
            // An exception from the RPC is discarded and leaves rpcResult null, which yields
            // false. A reply without a boolean "success" makes get or the cast throw.
            if (!TextUtils2.isEmpty(rpcResult)) {
                JSONObject jo = new JSONObject(rpcResult);
                ret = (Boolean) jo.get("success");
            }
        }
        return ret;
    }

    @Override
    public DataReportResult reportData(DataReportRequest request) throws InterruptedException {
        if (null == request) {
            return null;
        }
        synchronized (REPORT_LOCK) {
            if (null != reportService) {
                // Cleared before the task starts so a result left by an earlier call is not taken
                // as this one's.
                lastResult = null;

                ReportTask task = new ReportTask(this, request);
                new Thread(task).start();
                // 轮询等待结果，最多约5分钟
                int timeout = 300000;
                // 300000 ms in 50 ms steps is about 6000 checks, roughly five minutes. On timeout
                // the method returns null.
                while (null == lastResult && (timeout >= 0)) {
                    Thread.sleep(50);
                    timeout = timeout - 50;
                }
            }

            return lastResult;
        }
    }
}
