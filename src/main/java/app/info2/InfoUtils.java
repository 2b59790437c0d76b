package app.info2;

import android.content.Context;

import app.device.probe.HashUtil;

/** Signs an upload: the MD5 of the text and the app's package name. */
public class InfoUtils {
    public static String sign(Context context, String text) {
        return HashUtil.hash(text + context.getPackageName());
    }
}
