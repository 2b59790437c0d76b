package app.log.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.SecurityEndpoint;
import app.report.rpc.ReportClient;
import app.report.rpc.ReportClientFactory;

@RunWith(RobolectricTestRunner.class)
public class LogUploaderTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** The newest finished log is reported to the security gateway, then the older files go; today's stays. */
    @Test
    public void reportsTheNewestFinishedLogAndDeletesTheOlder() throws Exception {
        File dir = new File(context.getCacheDir(), "logs");
        dir.mkdirs();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
        for (String name : new String[]{"20200101.log", "20200102.log", today}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        int before = SecurityEndpoint.logs.size();
        LogUploader uploader = new LogUploader(dir.getPath(), ReportClientFactory.getLogCollector(context, "group"));
        LogUploader.doUpload(uploader);
        assertEquals(before + 1, SecurityEndpoint.logs.size());
        assertEquals(new File(dir, "20200102.log").getPath(),
                SecurityEndpoint.logs.get(before).get("error").getAsString());
        assertFalse(new File(dir, "20200101.log").exists());
        assertFalse(new File(dir, "20200102.log").exists());
        assertTrue(new File(dir, today).exists());
    }

    @Test
    public void emptyMessageIsNotSentAndReportsGetAResult() throws Exception {
        ReportClient client = ReportClientFactory.getReportClient(context, "group");
        assertFalse(client.logCollect(""));
        DataReportResult result = client.reportData(new DataReportRequest());
        assertTrue(result.success);
    }
}
