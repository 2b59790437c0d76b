/*
 * Accepts a number exactly when zzs.zzb returns a non-null value for it.
 */
package app.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzs;

public final class ScanTypeVerifier implements IntValidator {
    public static final IntValidator INSTANCE = new ScanTypeVerifier();

    @Override
    public final boolean isInRange(final int number) {
        return zzs.zzb(number) != null;
    }
}
