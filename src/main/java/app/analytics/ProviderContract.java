package app.analytics;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import app.lifecycle.StringDecoder;

public final class ProviderContract implements BaseColumns {
    // Decoded at class load; the results are not kept.
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse(StringDecoder.decode("") + getAuthority(context)
                + StringDecoder.decode(""));
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + StringDecoder.decode("")
                + StringDecoder.decode("");
    }

    public static boolean isSuccessStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public static boolean isTerminalStatus(int statusCode) {
        return statusCode >= 200 && statusCode < 300 || statusCode >= 400 && statusCode < 600;
    }

    public static boolean isErrorStatus(int statusCode) {
        return statusCode >= 400 && statusCode < 600;
    }

    public static boolean isPendingStatus(int statusCode) {
        return statusCode == 190
                || statusCode == 192 || statusCode == 195
                || statusCode == 194 || statusCode == 196;
    }

}
