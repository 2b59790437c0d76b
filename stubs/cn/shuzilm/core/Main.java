/*
 * Stands in for the Shuzilm device-fingerprint SDK (not served; its native library and service can't be had).
 * It takes the data and settings it is given; every id or label it is asked for answers null (none known),
 * through the caller's listener, as the SDK answers a device it could not identify.
 */
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;

public class Main {

    public static void init(Context context, String apiKey) {
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    public static void getQueryID(Context context, String appKey, String scene, int showWebVideo, Listener listener) {
        listener.handler(null);
    }

    public static void getDeviceLabel(int type, Listener listener) {
        listener.handler(null);
    }

    public static int setData(String key, String value) {
        return 0;
    }

    public static void setConfig(String key, String value) {
    }

    public static Map onEvent(Context context, String cid, String event, int type, Listener listener) {
        listener.handler(null);
        return null;
    }
}
