/*
 * Holds two optional strings and an int type, flattened into a Parcel as SafeParcel fields 1, 2
 * and 3 in that order; CREATOR, a CodedValueCreator, is what Android uses to read one back.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodedTextPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CodedTextPair> CREATOR = new CodedValueCreator();
    @Nullable
    public final String text;
    @Nullable
    public final String label;
    public final int type;

    public CodedTextPair(@Nullable String text, @Nullable String label, int type) {
        this.text =  text;
        this.label =  label;
        this.type =  type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // offset is the header position returned by beginObjectHeader; finishObjectHeader fills in
        // the size there after the fields are written.
        int offset = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, text, false);
        SafeParcelWriter.writeString(parcel, 2, label, false);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.finishObjectHeader(parcel, offset);
    }
}
