/*
 * Reads a TextPairWithCode from a safe-parcel object: strings from fields 1 and 2 and an int code
 * from field 3, in any order, with unknown ids skipped.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringStringIntCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TextPairWithCode[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing strings stay null and a missing code stays 0, so an object holding only field 3
        // with 7 yields TextPairWithCode(null, null, 7).
        String first = null;
        String second = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Field 3 reaches the innermost else; ids other than 1, 2 and 3 are skipped by
                    // their size.
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        code = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails unless reading ended exactly at the object's end, before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextPairWithCode(first, second, code);
    }
}
