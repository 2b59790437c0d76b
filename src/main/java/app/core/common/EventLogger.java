package app.core.common;

import android.os.Bundle;

import app.lifecycle.StringDecoder;

import kotlin.text.StringsKt;

public final class EventLogger {

    static {
        StringDecoder.decode("");
    }

    public static final void log(int events, Bundle bundle) {
        AnalyticsTracker.INSTANCE.track(events, bundle);
    }

    public static final void log(String event_type) {
        log(event_type, null, null);
    }

    public static final void log(String event_type, String event_category, String event_action) {
        logEvent(event_type, event_category, event_action, null, null, null, null, null, null, null, null, null);
    }

    public static final void logEvent(String event_type,
                                      String event_category,
                                      String event_action,
                                      String event_label,
                                      String experience_id,
                                      String experience_title,
                                      Long experience_seconds,
                                      String user_action,
                                      String discovery_tab,
                                      Long home_slide_order,
                                      String home_slide_slider,
                                      Long home_slide_slide) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), event_type);

        if (event_category != null) {
            bundle.putString(StringDecoder.decode(""), event_category);
        }
        if (event_action != null) {
            bundle.putString(StringDecoder.decode(""), event_action);
        }
        if (event_label != null) {
            bundle.putString(StringDecoder.decode(""), event_label);
        }

        if (experience_id != null) {
            bundle.putString(StringDecoder.decode(""), experience_id);
        }
        if (experience_title != null) {
            bundle.putString(StringDecoder.decode(""), experience_title);
        }
        if (experience_seconds != null) {
            bundle.putLong(StringDecoder.decode(""), experience_seconds);
        }

        if (user_action != null) {
            bundle.putString(StringDecoder.decode(""), user_action);
        }

        if (discovery_tab != null) {
            bundle.putString(StringDecoder.decode(""), discovery_tab);
        }

        if (home_slide_order != null) {
            bundle.putLong(StringDecoder.decode(""), home_slide_order);
        }
        if (home_slide_slider != null) {
            bundle.putString(StringDecoder.decode(""), home_slide_slider);
        }
        if (home_slide_slide != null) {
            bundle.putLong(StringDecoder.decode(""), home_slide_slide);
        }
        log(  67_240_565, bundle);
    }

    public static void logEvent$default(String event_type, String event_category, String event_action, String event_label, String experience_id, String experience_title, Long experience_seconds, String user_action, String discovery_tab, Long home_slide_order, String home_slide_slider, Long home_slide_slide, int mask, Object ignored) {
        logEvent(event_type,
                (mask & 2) != 0 ? (String) null : event_category,
                (mask & 4) != 0 ? (String) null : event_action,
                (mask & 8) != 0 ? (String) null : event_label,
                (mask & 16) != 0 ? (String) null : experience_id,
                (mask & 32) != 0 ? (String) null : experience_title,
                (mask & 64) != 0 ? (Long) null : experience_seconds,
                (mask & 128) != 0 ? (String) null : user_action,
                (mask & 256) != 0 ? (String) null : discovery_tab,
                (mask & 512) != 0 ? (Long) null : home_slide_order,
                (mask & 1024) != 0 ? (String) null : home_slide_slider,
                (mask & 2048) != 0 ? (Long) null : home_slide_slide);
    }

    public static final void logEvent(String event_type,
                                      String event_category,
                                      String screen_name,
                                      String event_action,
                                      String event_label,
                                      String place_search_query,
                                      String experience_id,
                                      String experience_title,
                                      String plan_title,
                                      String discovery_tab,
                                      String user_action,
                                      String participants,
                                      Integer rt_reaction,
                                      String review,
                                      String bt_on_off,
                                      String visibility_state,
                                      String experience_controls,
                                      Long experience_seconds) {

        boolean skip;

        if (event_type != null && !StringsKt.isBlank((CharSequence)event_type)) {
            skip = ((CharSequence) event_type).length() == 0;

        } else {
            skip = true;
        }

        if (skip) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), event_type);

        if (event_category != null)  bundle.putString(StringDecoder.decode(""), event_category);
        if (screen_name != null)     bundle.putString(StringDecoder.decode(""), screen_name);
        if (event_action != null)    bundle.putString(StringDecoder.decode(""), event_action);
        if (event_label != null)     bundle.putString(StringDecoder.decode(""), event_label);

        if (place_search_query != null) bundle.putString(StringDecoder.decode(""), place_search_query);
        if (experience_id != null)      bundle.putString(StringDecoder.decode(""), experience_id);
        if (experience_title != null)   bundle.putString(StringDecoder.decode(""), experience_title);
        if (plan_title != null)         bundle.putString(StringDecoder.decode(""), plan_title);
        if (discovery_tab != null)      bundle.putString(StringDecoder.decode(""), discovery_tab);
        if (user_action != null)        bundle.putString(StringDecoder.decode(""), user_action);
        if (participants != null)       bundle.putString(StringDecoder.decode(""), participants);

        if (rt_reaction != null) bundle.putInt(StringDecoder.decode(""), rt_reaction);

        if (review != null)             bundle.putString(StringDecoder.decode(""), review);
        if (bt_on_off != null)          bundle.putString(StringDecoder.decode(""), bt_on_off);
        if (visibility_state != null)   bundle.putString(StringDecoder.decode(""), visibility_state);
        if (experience_controls != null) bundle.putString(StringDecoder.decode(""), experience_controls);
        if (experience_seconds != null) bundle.putLong(StringDecoder.decode(""), experience_seconds);
        log(67_262_581, bundle);
    }

    public static void logEvent$default(String event_type, String event_category, String screen_name, String event_action, String event_label, String place_search_query, String experience_id, String experience_title, String plan_title, String discovery_tab, String user_action, String participants, Integer rt_reaction, String review, String bt_on_off, String visibility_state, String experience_controls, Long experience_seconds, int mask, Object ignored) {

        logEvent(event_type,
                (mask & 2)     != 0 ? (String) null : event_category,
                (mask & 4)     != 0 ? (String) null : screen_name,
                (mask & 8)     != 0 ? (String) null : event_action,
                (mask & 16)    != 0 ? (String) null : event_label,
                (mask & 32)    != 0 ? (String) null : place_search_query,
                (mask & 64)    != 0 ? (String) null : experience_id,
                (mask & 128)   != 0 ? (String) null : experience_title,
                (mask & 256)   != 0 ? (String) null : plan_title,
                (mask & 512)   != 0 ? (String) null : discovery_tab,
                (mask & 1024)  != 0 ? (String) null : user_action,
                (mask & 2048)  != 0 ? (String) null : participants,
                (mask & 4096)  != 0 ? (Integer) null : rt_reaction,
                (mask & 8192)  != 0 ? (String) null : review,
                (mask & 16384) != 0 ? (String) null : bt_on_off,
                (mask & 32768) != 0 ? (String) null : visibility_state,
                (mask & 65536) != 0 ? (String) null : experience_controls,
                (mask & 131072)!= 0  ? (Long) null : experience_seconds
       );
    }

    public static final void logEvent(String event_type,
                                      String event_category,
                                      String screen_name,
                                      String event_action,
                                      String event_label,
                                      String place_search_query,
                                      String plan_title,
                                      String content_id,
                                      String content_title,
                                      String visibility_state,
                                      String user_action,
                                      String participants,
                                      String experience_id,
                                      String share_outcome,
                                      Long experience_seconds,
                                      String bt_on_off,
                                      String experience_controls) {

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), event_type);

        if (event_category != null) bundle.putString(StringDecoder.decode(""), event_category);
        if (screen_name != null)    bundle.putString(StringDecoder.decode(""), screen_name);
        if (event_action != null)   bundle.putString(StringDecoder.decode(""), event_action);
        if (event_label != null)    bundle.putString(StringDecoder.decode(""), event_label);

        if (place_search_query != null) bundle.putString(StringDecoder.decode(""), place_search_query);
        if (content_id != null)         bundle.putString(StringDecoder.decode(""), content_id);
        if (plan_title != null)         bundle.putString(StringDecoder.decode(""), plan_title);
        if (content_title != null)      bundle.putString(StringDecoder.decode(""), content_title);
        if (visibility_state != null)   bundle.putString(StringDecoder.decode(""), visibility_state);
        if (user_action != null)        bundle.putString(StringDecoder.decode(""), user_action);
        if (participants != null)       bundle.putString(StringDecoder.decode(""), participants);
        if (experience_id != null)      bundle.putString(StringDecoder.decode(""), experience_id);
        if (share_outcome != null)      bundle.putString(StringDecoder.decode(""), share_outcome);
        if (experience_seconds != null) bundle.putLong(StringDecoder.decode(""), experience_seconds);
        if (bt_on_off != null)          bundle.putString(StringDecoder.decode(""), bt_on_off);
        if (experience_controls != null) bundle.putString(StringDecoder.decode(""), experience_controls);
        log(67_244_405, bundle);
    }

    public static void logEvent$default(String event_type, String event_category, String screen_name, String event_action, String event_label, String place_search_query, String plan_title, String content_id, String content_title, String visibility_state, String user_action, String participants, String experience_id, String share_outcome, Long experience_seconds, String bt_on_off, String experience_controls, int mask, Object ignored) {

        logEvent(event_type,
                (mask & 2)     != 0 ? (String) null : event_category,
                (mask & 4)     != 0 ? (String) null : screen_name,
                (mask & 8)     != 0 ? (String) null : event_action,
                (mask & 16)    != 0 ? (String) null : event_label,
                (mask & 32)    != 0 ? (String) null : place_search_query,
                (mask & 64)    != 0 ? (String) null : plan_title,
                (mask & 128)   != 0 ? (String) null : content_id,
                (mask & 256)   != 0 ? (String) null : content_title,
                (mask & 512)   != 0 ? (String) null : visibility_state,
                (mask & 1024)  != 0 ? (String) null : user_action,
                (mask & 2048)  != 0 ? (String) null : participants,
                (mask & 4096)  != 0 ? (String) null : experience_id,
                (mask & 8192)  != 0 ? (String) null : share_outcome,
                (mask & 16384) != 0 ? (Long) null : experience_seconds,
                (mask & 32768) != 0 ? (String) null : bt_on_off,
                (mask & 65536) != 0 ? (String) null : experience_controls
       );
    }

    public static final void track(String event_type, String event_label) {
        logEvent(event_type, null, null, event_label, null, null, null, null, null, null, null, null);
    }

    public static final void log(String event_type, String event_category, String event_action, Long experience_seconds) {
        logEvent(event_type, event_category, event_action, null, null, null, experience_seconds, null, null, null, null, null);
    }

    /** A page seen, logged under its name (Kotlin callers). */
    public static final void logPageView(String event_type) {
        logEvent(event_type, null, null, null, null, null, null, null, null, null, null, null);
    }
}
