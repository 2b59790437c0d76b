package ucd.ua3.ua2.util;

import android.content.Context;

import app.lifecycle.StringDecoder;
import app.device.probe.HashUtil;
import app.network.util.NetworkUtils;

/**
 * Session id and network type helpers.
 */
public class SessionHelper {

    static public int getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

    static public String newSessionId(Context context) {
        long timeNow = System.currentTimeMillis();
        return HashUtil.hash(StringDecoder.decode("AlohEA==") + timeNow);
    }

    /** The number of uploads made so far from this install, counting this one. */
    static public int getSequence(Context context) {
        int sequence = PrefsBackend.getInt("upload_seq", 0) + 1;
        PrefsBackend.putInt("upload_seq", sequence);
        return sequence;
    }
}
