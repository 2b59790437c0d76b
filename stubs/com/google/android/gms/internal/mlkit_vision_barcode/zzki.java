/*
 * Stand-in for ML Kit's logging enum of model types (obfuscated, not served under this name).
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzki {
    TYPE_THICK, TYPE_THIN
}
