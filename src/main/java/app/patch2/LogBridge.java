package app.patch2;

import android.util.Log;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Tinker's log, written to logcat while the patch loader is applied.
 */
public class LogBridge implements TinkerLog.TinkerLogImp {

    public static void onApply() {
        TinkerLog.setTinkerLogImp(new LogBridge());
    }

    public static void onRelease() {
        TinkerLog.setTinkerLogImp(null);
    }

    public static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        Log.v(tag, format(msg, args));
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    @Override
    public void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        Log.e(tag, format(format, args), tr);
    }
}
