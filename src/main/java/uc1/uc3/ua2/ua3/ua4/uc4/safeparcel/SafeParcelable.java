/*
 * Parcelable subtype declaring one shared string constant, NULL, for its implementations.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.safeparcel;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SafeParcelable extends Parcelable {
    @NonNull
    String NULL="SAFE_PARCELABLE_NULL_STRING";
}
