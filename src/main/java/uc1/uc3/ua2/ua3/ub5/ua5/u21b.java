/*
 * Creator that rebuilds a u21c by reading fields until the end offset taken from the object
 * header. Id 1 gives the int, id 2 the string array, and any other id is skipped. ensureAtEnd then
 * checks that reading stopped exactly at that offset.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class u21b implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stay when a field is absent: a parcel holding only id 2 yields number 0
        // and the strings read.
        int number = 0;
        String[] texts = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    texts = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Skipping keeps the reader in step when the parcel carries ids this creator
                    // does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new u21c(number, texts);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new u21c[size];
    }
}
