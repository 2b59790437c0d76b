/*
 * Holds a label and a text string, both optional, and writes them into a Parcel as SafeParcel
 * fields 1 and 2 in that order; CREATOR is a TypeValueCreator.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabelPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelPair> CREATOR = new TypeValueCreator();
    @Nullable
    public final String label;
    @Nullable
    public final String text;

    public LabelPair(@Nullable String label, @Nullable String text) {
        this.label =  label;
        this.text =  text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(parcel);
        // Null strings are skipped, not written as null markers, so either id may be absent in the
        // parcel.
        SafeParcelWriter.writeString(parcel, 1, label, false);
        SafeParcelWriter.writeString(parcel, 2, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }
}
