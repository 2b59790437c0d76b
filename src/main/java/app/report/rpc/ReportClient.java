/*
 * Contract for sending a log-collection message, answered with a success flag, and for submitting
 * a data report that returns its result, possibly after blocking.
 */
package app.report.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * @Desc 业务提供的接口
 */
public interface ReportClient {
    public boolean logCollect(String msg) throws JSONException;

    public DataReportResult reportData(DataReportRequest request) throws InterruptedException;
}
