/*
 * Uses the same two-string layout as StringPair, fields 1 and 2 with nulls omitted, but its
 * CREATOR is a StringPairCreator.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TextPair> CREATOR = new StringPairCreator();

    @Nullable
    public final String first;

    @Nullable
    public final String second;

    public TextPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the position finishObjectHeader needs to write the size; the
        // writes between them make up the object.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.first, false);
        // A null second is left out of the parcel rather than written.
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
