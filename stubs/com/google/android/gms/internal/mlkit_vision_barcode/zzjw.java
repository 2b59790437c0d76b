/*
 * Stand-in for ML Kit's logging enum of image formats (obfuscated, not served under this name).
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzjw {
    NV16, NV21, YV12, YUV_420_888, BITMAP, UNKNOWN_FORMAT
}
