/*
 * Rebuilds a Barcode from a SafeParcel stream by walking field headers up to the object's end and
 * dispatching on each field id. Ids 2 to 18 match those written by Barcode.writeToParcel. Every
 * local starts at null, zero or false, so a field absent from the stream keeps that default.
 * Unknown ids are skipped, so fields this reader does not know about do not break decoding.
 */
package app.barcode.event;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object ends. The loop below
        // must not read past that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String displayValue = null;
        String rawValue = null;
        Point[] cornerPoints = null;
        RecordInfo calendarEvent = null;
        CodeParcel contactInfo = null;
        DriverLicense driverLicense = null;
        BarcodeMeta meta = null;
        ModelNameParcel phone = null;
        Coordinates sms = null;
        ImageRequestParcelable urlBookmark = null;
        DetectionResult2 wifi = null;
        ContactDetails geoPoint = null;
        byte[] rawBytes = null;
        double confidence = 0.0D;
        int format = 0;
        int valueType = 0;
        boolean flagged = false;

        // Fields may arrive in any order. If an id appears twice, the later value overwrites the
        // earlier one.
        while(parcel.dataPosition() < end) {
            // Each field header packs the field id together with the payload size. The typed read
            // calls use that size to consume exactly one field.
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    displayValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    rawValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    calendarEvent = SafeParcelReader.createParcelable(parcel, header, RecordInfo.CREATOR);
                    break;
                case 8:
                    contactInfo = SafeParcelReader.createParcelable(parcel, header, CodeParcel.CREATOR);
                    break;
                case 9:
                    driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
                    break;
                case 10:
                    meta = SafeParcelReader.createParcelable(parcel, header, BarcodeMeta.CREATOR);
                    break;
                case 11:
                    phone = SafeParcelReader.createParcelable(parcel, header, ModelNameParcel.CREATOR);
                    break;
                case 12:
                    sms = SafeParcelReader.createParcelable(parcel, header, Coordinates.CREATOR);
                    break;
                case 13:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, header, ImageRequestParcelable.CREATOR);
                    break;
                case 14:
                    wifi = SafeParcelReader.createParcelable(parcel, header, DetectionResult2.CREATOR);
                    break;
                case 15:
                    geoPoint = SafeParcelReader.createParcelable(parcel, header, ContactDetails.CREATOR);
                    break;
                case 16:
                    rawBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    flagged = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    confidence = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned for the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than the recorded end, so a malformed or
        // truncated object fails here rather than yielding a partial result.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // For example, a stream holding only ids 2 and 4 yields a Barcode with format and rawValue
        // set, cornerPoints and rawBytes null, flagged false and confidence 0.0.
        return new Barcode(format, displayValue, rawValue,valueType, cornerPoints, calendarEvent, contactInfo, driverLicense, meta, phone, sms, urlBookmark, wifi, geoPoint, rawBytes, flagged, confidence);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator needs this to read arrays of Barcode. The elements start out null.
        return new Barcode[size];
    }
}
