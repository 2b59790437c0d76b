/*
 * Supplies wall-clock time from an SNTP server instead of the device clock, through one shared
 * instance. syncTime blocks on a request with a 10-second timeout and stores the server time
 * together with the boot-relative elapsed time at that moment; currentTime adds the elapsed time
 * since then and resyncs after an hour. getTime rejects the main thread because a sync may block.
 */
package app.network.util;

import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import java.util.concurrent.Executors;

import org.interlaken.common.net.SntpClient;

import app.lifecycle.StringDecoder;

public class NtpClock {//NTP时钟同步工具

    public volatile long ntpTime;//同步得到的NTP时间
    public volatile long elapsedAtSync;//同步时的开机时长
    public SntpClient sntpClient = new SntpClient();

    public NtpClock() {
        Executors.newSingleThreadExecutor();
    }

    public static NtpClock instance() {
        return SingletonHolder.get();
    }

    @WorkerThread
    public static long getTime() {//获取当前时间
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException(StringDecoder.decode("AFcqSA1ZMEgHWWQBFxYtBkNbJQENFjAAEVMlDA=="));
        }

        return instance().currentTime();
    }

    public final long currentTime() {
        long currentTime = 0;
        // Example: a sync at elapsed 1,000,000 ms followed by a read at 4,700,000 ms gives
        // 3,700,000 ms, at least one hour, so a resync runs, yet the value extrapolated from the
        // older sync is returned.
        if (ntpTime != 0) {
            long elapse = SystemClock.elapsedRealtime() - elapsedAtSync;
            long currentTimeLocal = ntpTime + elapse;
            if (currentTimeLocal - ntpTime >= 60 * 60 * 1000) {//定时检查
                //距上次同步一个小时以上，重新同步NTP时间
                syncTime(null);
            }
            currentTime = currentTimeLocal;
        } else {
            //尚未同步
            syncTime(null);
            // If the first sync fails, ntpTime is still 0 and 0 is returned.
            currentTime = ntpTime;
        }

        return currentTime;
    }

    public final void syncTime(TimeCallback callback) {
        String ntpHost = StringDecoder.decode("E1krBE1YMBhNWTYP");
        if (sntpClient.requestTime(ntpHost, 10000)) {
            ntpTime = sntpClient.getNtpTime();
            elapsedAtSync = SystemClock.elapsedRealtime();

            if (callback != null) {
                callback.onSuccess(ntpTime);
            }
        } else {//同步失败
            if (callback != null) {
                callback.onFailure();
            }

        }
    }

    public interface TimeCallback {

        void onSuccess(long syncTime);

        void onFailure();
    }

    public static class SingletonHolder {
        public static final NtpClock INSTANCE = new NtpClock();

        public static NtpClock get() {
            return INSTANCE;
        }
    }
}
