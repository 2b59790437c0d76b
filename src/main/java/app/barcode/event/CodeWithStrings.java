/*
 * Holds an integer code with an array of strings and writes them into a Parcel in the
 * SafeParcelable format, with code under field id 2 and strings under id 3.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodeWithStrings extends AbstractSafeParcelable {
    /**
     * The Creator that reads this type back must use the same ids, 2 and 3.
     */
    public static final Parcelable.Creator<CodeWithStrings> CREATOR = new CodeWithStringsCreator();
    public int code;
    public String[] strings;

    public CodeWithStrings() {
    }

    public CodeWithStrings(final int code, final String[] strings) {
        this.code = code;
        this.strings = strings;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs to fill in
        // the object's size once both fields are written.
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, this.code);
        // With writeNull false, a null strings array is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeStringArray(out, 3, this.strings, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
