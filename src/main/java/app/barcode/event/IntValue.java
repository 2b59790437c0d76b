/*
 * Wraps a single int and writes it into a Parcel as SafeParcel field 1; IntValueCreator reads it
 * back.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new IntValueCreator();
    public final int value;

    public IntValue(int value) {
        this.value =  value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int offset = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is written even when 0, so the field is always present.
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
