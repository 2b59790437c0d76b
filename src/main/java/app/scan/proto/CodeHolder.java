/*
 * Holds one int code and writes it as safe-parcel field 1 inside an object header;
 * CodeHolderCreator reads that same layout back.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodeHolder extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CodeHolder> CREATOR = new CodeHolderCreator();

    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader needs the position returned here to patch in the object's size once
        // field 1 is written.
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.code);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }

    public final int getCode() {
        return this.code;
    }
}
