/*
 * Stand-in for ML Kit's logging enum of event names (obfuscated, not served under this name).
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzkk {
    ON_DEVICE_BARCODE_DETECT, AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
