/*
 * Pairs an int with a string array and writes them as a SafeParcel object under ids 1 and 2.
 * BarcodeDetails nests arrays of these in field 7, and TextArrayCreator rebuilds them.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextArray extends AbstractSafeParcelable {
    public final int type;
    public final String[] texts;
    public static final Parcelable.Creator<TextArray> CREATOR = new TextArrayCreator();

    public TextArray(int i, String[] strArr) {
        this.type = i;
        this.texts = strArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // A null texts array is omitted from the parcel, so the reader then leaves it null.
        SafeParcelWriter.writeStringArray(parcel, 2, this.texts, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
