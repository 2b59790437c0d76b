/*
 * Decodes a DetectionResult2 from a SafeParcel stream and hands nested fields to other creators.
 * Field 2 is a single TextParcel, and fields 5, 6 and 8 are typed arrays built by the CodeParcel,
 * RecordInfo and CodeWithStrings creators. Fields 3 and 4 are strings and field 7 is a string
 * array. Each nested read consumes exactly its own length-prefixed field, so the outer loop
 * resumes at the next header.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        // Each local stays null unless its id appears, so DetectionResult2 receives null for any
        // field the writer omitted.
        TextParcel textParcel = null;
        String displayText = null;
        String rawValue = null;

        CodeParcel[] phones = null;
        RecordInfo[] emails = null;
        String[] urls = null;

        CodeWithStrings[] geoPoints = null;

        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            switch (SafeParcelReader.getFieldId(fieldHeader)) {

                case 3:
                    displayText = SafeParcelReader.createString(parcel, fieldHeader);
                    break;

                case 2:
                    textParcel = SafeParcelReader.createParcelable(parcel, fieldHeader, TextParcel.CREATOR);
                    break;

                case 4:
                    rawValue = SafeParcelReader.createString(parcel, fieldHeader);
                    break;

                case 7:
                    urls = SafeParcelReader.createStringArray(parcel, fieldHeader);
                    break;

                case 5:
                    // Array elements are decoded one by one with the given creator, and the
                    // element count comes from the parcel itself.
                    phones = SafeParcelReader.createTypedArray(parcel, fieldHeader, CodeParcel.CREATOR);
                    break;

                case 6:
                    emails = SafeParcelReader.createTypedArray(parcel, fieldHeader, RecordInfo.CREATOR);
                    break;

                case 8:
                    geoPoints = SafeParcelReader.createTypedArray(parcel, fieldHeader, CodeWithStrings.CREATOR);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new DetectionResult2(textParcel, displayText, rawValue,
                phones, emails, urls,
                geoPoints);
    }

    @Override
    public final Object[] newArray(int size) {
        return (new DetectionResult2[size]);
    }
}
