/*
 * Stand-in for ML Kit's logging enum of result codes (obfuscated, not served under this name).
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzkj {
    NO_ERROR, UNKNOWN_ERROR, MODEL_NOT_DOWNLOADED;

    /** The code logged for this result. */
    public int zza() {
        return ordinal();
    }
}
