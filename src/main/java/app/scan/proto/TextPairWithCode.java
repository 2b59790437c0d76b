/*
 * Holds two optional strings and an int code, writing them as safe-parcel fields 1, 2 and 3;
 * StringStringIntCreator is its CREATOR.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextPairWithCode extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TextPairWithCode> CREATOR = new StringStringIntCreator();

    @Nullable
    public final String first;

    @Nullable
    public final String second;

    /**
     * Unlike the strings, code is always written, so 0 travels as a real field.
     */
    public final int code;

    public TextPairWithCode(@Nullable String first, @Nullable String second, int code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(out);
        // Null strings are skipped because writeNull is false, so only field 3 is certain to
        // appear.
        SafeParcelWriter.writeString(out, 1, this.first, false);
        SafeParcelWriter.writeString(out, 2, this.second, false);
        SafeParcelWriter.writeInt(out, 3, this.code);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
