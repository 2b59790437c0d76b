/*
 * Carries two strings and a count, written as SafeParcel ids 2, 3 and 4 inside one object header.
 * Its CREATOR is the reading side and has to use the same ids. Because of the false flag, null
 * strings are left out of the stream, so they come back as the reader's default.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeMeta extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BarcodeMeta> CREATOR = new KeyValueIndexCreator();
    public String value;
    public String label;
    public int count;

    public BarcodeMeta() {
    }

    public BarcodeMeta(String value, String label, int count) {
        this.value = value;
        this.label = label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.value, false);
        SafeParcelWriter.writeString(parcel, 3, this.label, false);
        SafeParcelWriter.writeInt(parcel, 4, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
