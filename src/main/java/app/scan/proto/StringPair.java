/*
 * Holds two optional strings and writes them as safe-parcel fields 1 and 2; CREATOR is a
 * NamedStringPairCreator.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPair> CREATOR = new NamedStringPairCreator();

    @Nullable
    public final String first;

    @Nullable
    public final String second;

    public StringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // pos marks the header start that finishObjectHeader later patches with the object's
        // length.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null first or second writes no field, so that field is absent
        // from the parcel.
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
