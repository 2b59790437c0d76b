package app.info2;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import app.device.probe.HashUtil;

public final class InfoUtils {

    /** The finished buffer's bytes. */
    public static byte[] finishBuffer(FlatBufferBuilder builder) {
        return builder.sizedByteArray();
    }

    /** Signs an upload: the MD5 of the text and the app's package name. */
    public static String sign(Context context, String text) {
        return HashUtil.hash(text + context.getPackageName());
    }
}
