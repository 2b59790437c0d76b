/*
 * Holds one decoded barcode result and serializes it in the SafeParcel format. Each public field
 * is written under a fixed field id from 2 to 18 inside a single object header, and BarcodeCreator
 * rebuilds an instance by matching those same ids. Fields are public and mutable, so callers may
 * read them directly or through the getters. Nested payload objects are written through their own
 * writeToParcel, so each of them must be Parcelable.
 */
package app.barcode.event;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Barcode extends AbstractSafeParcelable {
    /**
     * Android uses this shared creator when unparceling a Barcode. Its id numbering has to stay in
     * step with writeToParcel below.
     */
    public static final Parcelable.Creator<Barcode> CREATOR = new BarcodeCreator();
    public int format;
    public String displayValue;
    public String rawValue;
    public int valueType;
    public Point[] cornerPoints;
    public RecordInfo calendarEvent;
    public CodeParcel contactInfo;
    public DriverLicense driverLicense;
    public BarcodeMeta meta;
    public ModelNameParcel phone;
    public Coordinates sms;
    public ImageRequestParcelable urlBookmark;
    public DetectionResult2 wifi;
    public ContactDetails geoPoint;
    public byte[] rawBytes;
    public boolean flagged;
    public double confidence;

    public Barcode() {
    }

    public int getFormat() {
        return format;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    /**
     * Parameter order here is the order in which BarcodeCreator passes its decoded values.
     * Reordering either side silently swaps same-typed fields such as displayValue and rawValue,
     * or format and valueType.
     */
    public Barcode(int format, String displayValue,  String rawValue,int valueType, Point[] cornerPoints, RecordInfo calendarEvent, CodeParcel contactInfo,
            DriverLicense driverLicense, BarcodeMeta meta, ModelNameParcel phone, Coordinates sms, ImageRequestParcelable urlBookmark,
            DetectionResult2 wifi, ContactDetails geoPoint, byte[] rawBytes, boolean flagged, double confidence) {
        this.format = format;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.flagged = flagged;
        this.confidence = confidence;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.meta = meta;
        this.phone = phone;
        this.sms = sms;
        this.urlBookmark = urlBookmark;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in at the end,
        // which lets a reader skip the whole object. Every field write must sit between these two
        // calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.format);
        // With the false flag a null string is left out of the stream entirely, so the reader
        // keeps its null default for id 3. The same holds for every nullable field written below.
        SafeParcelWriter.writeString(parcel, 3, this.displayValue, false);
        SafeParcelWriter.writeString(parcel, 4, this.rawValue, false);
        SafeParcelWriter.writeInt(parcel, 5, this.valueType);
        // The points go out as a typed array under id 6 and are read back with Point.CREATOR.
        SafeParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.driverLicense, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.meta, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.phone, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.sms, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, this.urlBookmark, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, this.wifi, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, this.geoPoint, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, this.flagged);
        SafeParcelWriter.writeDouble(parcel, 18, this.confidence);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
