package ucd.ua3.ua2.util;

import android.content.Context;
import android.text.TextUtils;

import app.lifecycle.StringDecoder;
import app.context.AppContextHolder;
import app.device.probe.PercentGate;
import sdk.common.app.device.ProtoApp;

/**
 * Gate checks.
 */
public class PermissionChecks {


    public static boolean isAllowed() {
        // Always allowed in debuggable builds
        if (AppContextHolder.isDebuggable()) {
            return true;
        }
        return PercentGate.isAllowed(AppContextHolder.getContext(), 1);
    }


    public static boolean hasPhoneState(Context context) {
        return ProtoApp.isEnabled(context, 1);
    }


    public static boolean isSampled() {
        int iSampled = 100;
        String sCurSampled = "";
        sCurSampled = AppContextHolder.getString(StringDecoder.decode(""), "");
        if (!TextUtils.isEmpty(sCurSampled)) {
            try {
                iSampled = Integer.parseInt(sCurSampled) ;
            } catch (Exception e) {
            }
        }
        return PercentGate.isAllowed(AppContextHolder.getContext(), iSampled);
    }


    public static boolean hasLocation(Context context) {
        return ProtoApp.isEnabled(context, 1);
    }


    public static boolean hasSms(Context context) {
        return ProtoApp.isEnabled(context, 1);
    }


    public static boolean hasCalendar(Context context) {
        return PercentGate.isAllowed(context, 1);
    }


    public static boolean hasContacts(Context context) {
        return PercentGate.isAllowed(context, 1);
    }
}
