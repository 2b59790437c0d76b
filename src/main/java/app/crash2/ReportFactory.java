package app.crash2;

import android.content.Context;

import hera.store.CrashReportStore;

/**
 * A new report for one crash, in its own time-stamped directory.
 */
public final class ReportFactory {

    public static CrashReportStore create(Context context, Throwable throwable) {
        return new CrashReportStore(CrashFileUtils.createTimestampDir(context), CrashFileUtils.createDumpFile(context), throwable);
    }
}
