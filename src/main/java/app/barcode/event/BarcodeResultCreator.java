/*
 * Rebuilds a BarcodeResult from a Parcel written by BarcodeResult.writeToParcel. createFromParcel
 * reads the object header to learn where the object ends, then loops over field headers,
 * dispatching on each field id to fill one local, and finally passes all fifteen locals to the
 * constructor. newArray supplies typed arrays when a Parcel holds several results.
 */
package app.barcode.event;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.BarcodeDetails;
import app.scan.proto.ContactDetails;
import app.scan.proto.DriverLicenseInfo;
import app.scan.proto.GeoPoint;
import app.scan.proto.PhoneInfo;

public final class BarcodeResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the position just past this object; the loop below must stop exactly there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Every local starts at null or 0, which is what the result gets for any id absent from the
      // parcel, for example a null rawValue that the writer skipped.
      String displayValue = null;
      String rawValue = null;
      byte[] rawBytes = null;
      Point[] cornerPoints = null;
      PhoneInfo source = null;
      CodeMessage codeMessage = null;
      TextPair textPair = null;
      CodedTextPair codedTextPair = null;
      LabelPair labelPair = null;
      GeoPoint coordinates = null;
      ContactDetails signature = null;
      BarcodeDetails details = null;
      DriverLicenseInfo metadata = null;
      int valueType = 0;
      int format = 0;

      int header;
      while (parcel.dataPosition() < end) {
         // Each header packs a field id and a size; passing it to the read calls lets them check
         // the size and advance past the field. If an id repeats, the later value overwrites the
         // earlier one.
         header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            format = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            displayValue = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            rawValue = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            rawBytes = SafeParcelReader.createByteArray(parcel, header);
            break;
         case 5:
            cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
            break;
         case 6:
            valueType = SafeParcelReader.readInt(parcel, header);
            break;
         case 7:
            source = SafeParcelReader.createParcelable(parcel, header, PhoneInfo.CREATOR);
            break;
         case 8:
            codeMessage = SafeParcelReader.createParcelable(parcel, header, CodeMessage.CREATOR);
            break;
         case 9:
            textPair = SafeParcelReader.createParcelable(parcel, header, TextPair.CREATOR);
            break;
         case 10:
            codedTextPair = SafeParcelReader.createParcelable(parcel, header, CodedTextPair.CREATOR);
            break;
         case 11:
            labelPair = SafeParcelReader.createParcelable(parcel, header, LabelPair.CREATOR);
            break;
         case 12:
            coordinates = SafeParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR);
            break;
         case 13:
            signature = SafeParcelReader.createParcelable(parcel, header, ContactDetails.CREATOR);
            break;
         case 14:
            details = SafeParcelReader.createParcelable(parcel, header, BarcodeDetails.CREATOR);
            break;
         case 15:
            metadata = SafeParcelReader.createParcelable(parcel, header, DriverLicenseInfo.CREATOR);
            break;
         default:
            // Ids other than 1 to 15 are skipped by their declared size, so a parcel carrying
            // extra fields still parses.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws a parse error unless reading stopped exactly at the end bound.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order must match the BarcodeResult constructor, which takes format first and
      // valueType sixth, not the order in which the locals were declared.
      return new BarcodeResult(format, displayValue, rawValue, rawBytes, cornerPoints, valueType, source, codeMessage, textPair, codedTextPair, labelPair, coordinates, signature, details, metadata);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BarcodeResult[size];
   }
}
