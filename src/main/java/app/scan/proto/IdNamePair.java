/*
 * Carries an int id and an optional name, writing them as safe-parcel fields 1 and 2; its CREATOR
 * is an IntStringCreator.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IdNamePair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IdNamePair> CREATOR = new IntStringCreator();

    public final int id;

    @Nullable
    public final String name;

    public IdNamePair(int id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.id);
        // The false flag writes nothing for a null name, so a reader sees field 2 as absent rather
        // than present-and-null.
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
