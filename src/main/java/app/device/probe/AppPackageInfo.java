package app.device.probe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import app.net.api.DigestUtil;

/** An installed package's signing certificate, as the hex MD5 of its first signature. */
public class AppPackageInfo {
    public static String getSignature(Context context, String packageName) throws Exception {
        Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        return DigestUtil.toHex(MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray()));
    }
}
