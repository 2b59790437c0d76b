/*
 * Decodes FrameMetadata written by FrameMetadata.writeToParcel, mapping ids 2 to 6 onto width,
 * height, rotation, timestamp and the format argument. The cases are listed out of id order, which
 * has no effect because each case is chosen by id.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FrameMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);

        int width = 0;
        int height = 0;
        int rotation = 0;
        long timestamp = 0L;

        // Holds field 6, which becomes FrameMetadata's format argument; every local keeps 0 if its
        // field is absent.
        int mode0 = 0;
        int fieldId;

        while (parcel.dataPosition() < end) {

            int fieldHeader = SafeParcelReader.readHeader(parcel);

            fieldId = SafeParcelReader.getFieldId(fieldHeader);
            switch (fieldId) {

                case 3:
                    height = SafeParcelReader.readInt(parcel, fieldHeader); break;

                case 4:
                    rotation = SafeParcelReader.readInt(parcel, fieldHeader); break;

                case 6:
                    mode0 = SafeParcelReader.readInt(parcel, fieldHeader); break;

                // Id 5 is read as a long, matching writeLong on the writer side.
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, fieldHeader); break;

                case 2:
                    width = SafeParcelReader.readInt(parcel, fieldHeader); break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader); break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);

        return new FrameMetadata(width, height, rotation, timestamp, mode0);
    }

    @Override
    public final Object[] newArray(int size) {
        return (new FrameMetadata[size]);
    }
}
