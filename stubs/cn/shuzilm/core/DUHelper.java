/* Stands in for the Shuzilm SDK's id helper (not served): no query id is known. */
package cn.shuzilm.core;

import android.content.Context;

public class DUHelper {
    public static String getQueryID(Context context, String appKey, String channel) {
        return null;
    }
}
