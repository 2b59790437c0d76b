/*
 * Parcelable pair of an int and a string array, written with SafeParcelWriter as ids 1 and 2.
 * These are the ids that u21b reads back, in the same constructor order.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

public final class u21c extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<u21c> CREATOR = new u21b();

    public final int £;

    public final String[] ¤;

    public u21c(int first, String[] second) {
        this.£ = first;
        this.¤ = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader is given this start so the header's size covers every field written
        // between the two calls.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, this.£);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(parcel, 2, this.¤, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
