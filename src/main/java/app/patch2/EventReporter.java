/*
 * Sends patch lifecycle events to analytics as Bundles. The two-argument report goes through the
 * shared EventBuilder and drops any IllegalStateException. The three-argument report also attaches
 * the current tinker ids and sends under the "robust" name. Null message arguments are left out of
 * the Bundle.
 */
package app.patch2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import org.alex.analytics.Alex;

import ucd.ua3.ua2.event.builder.EventBuilder;
import app.context.AppContextHolder;

@SuppressLint("LongLogTag")
public class EventReporter {

    /**
     * Both ids are attached to every three-argument report; they stay empty until setTinkerIds
     * supplies values.
     */
    public static String tinkerId = "";
    public static String tinkerBaseId = "";

    public static final EventBuilder builder = Alex.getEventBuilder();

    public static void report(String name, String containerMsg) {
        Bundle extra = new Bundle();
        extra.putString("name_s", name);
        if (containerMsg != null) {
            extra.putString("result_info_s", containerMsg);
        }
        try {
            builder.send(67240821, extra);
        } catch (IllegalStateException ignored) {
        }
    }

    public static void report(String name, String containerMsg, String msg) {
        Bundle extra = new Bundle();
        extra.putString("name_s", name);
        if (containerMsg != null) {
            extra.putString("result_info_s", containerMsg);
        }
        if (msg != null) {
            extra.putString("tinker_msg_s", msg);
        }
        extra.putString("tinker_id_s", tinkerId);
        extra.putString("tinker_base_id_s", tinkerBaseId);
        AppContextHolder.sendEvent("robust", 84030837, extra);
    }

    /**
     * A null argument keeps the previous id, so either id can be updated on its own.
     */
    public static void setTinkerIds(String baseVersion, String newVersion) {
        if (baseVersion != null) {
            tinkerBaseId = baseVersion;
        }
        if (newVersion != null) {
            tinkerId = newVersion;
        }
    }
}
