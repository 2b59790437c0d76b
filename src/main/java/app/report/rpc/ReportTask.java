/*
 * Runs one data-report RPC on a background thread and publishes the outcome through
 * DataReportClient's static lastResult, which reportData polls. On any Throwable it publishes a
 * failed result whose resultCode carries the stack trace, so the waiting caller gets an error
 * instead of waiting out the timeout.
 */
package app.report.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.util.TextUtils2;

public class ReportTask implements Runnable {

    public final DataReportClient reportClient;

    public final DataReportRequest request;

    public ReportTask(DataReportClient c, final DataReportRequest request) {
        this.reportClient = c;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // If the service returns null, lastResult stays null and the caller keeps polling
            // until its timeout.
            DataReportClient.setLastResult(DataReportClient.getReportService(reportClient)
                    .reportData(request));
        } catch (Throwable t) {
            DataReportClient.setLastResult(new DataReportResult());
            DataReportClient.getLastResult().success = false;
            DataReportClient.getLastResult().resultCode = "static data rpc upload error, "
                    + TextUtils2.stackTrace(t);
            new StringBuilder("rpc failed:").append(TextUtils2.stackTrace(t));
        }
    }
}
