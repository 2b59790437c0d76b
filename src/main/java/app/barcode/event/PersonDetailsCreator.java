/*
 * Reads a DriverLicenseInfo back from a Parcel using the SafeParcel layout: an object header gives
 * the end bound, and a loop reads one field header at a time until that bound. Each recognized id
 * fills one string local; any other id is skipped by its declared size, and ensureAtEnd checks
 * that the loop stopped exactly at the bound.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.DriverLicenseInfo;

/**
 * Builds DriverLicenseInfo from fourteen optional strings at ids 1 to 14, passed to the constructor in
 * id order.
 */
public final class PersonDetailsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is an absolute Parcel position, not a length, which is why the loop compares it with
      // dataPosition.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // All fourteen strings start null, so a writer that omits null values, or a parcel holding
      // only id 1, leaves the rest null.
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      String fourthText = null;
      String fifthText = null;
      String sixthText = null;
      String seventhText = null;
      String eighthText = null;
      String ninthText = null;
      String tenthText = null;
      String eleventhText = null;
      String twelfthText = null;
      String thirteenthText = null;
      String fourteenthText = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Cases map id n to the nth local; if an id appears twice, the later string replaces the
         // earlier one.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            firstText = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            secondText = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            thirdText = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            fourthText = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            fifthText = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            sixthText = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            seventhText = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            eighthText = SafeParcelReader.createString(parcel, header);
            break;
         case 9:
            ninthText = SafeParcelReader.createString(parcel, header);
            break;
         case 10:
            tenthText = SafeParcelReader.createString(parcel, header);
            break;
         case 11:
            eleventhText = SafeParcelReader.createString(parcel, header);
            break;
         case 12:
            twelfthText = SafeParcelReader.createString(parcel, header);
            break;
         case 13:
            thirteenthText = SafeParcelReader.createString(parcel, header);
            break;
         case 14:
            fourteenthText = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Skipping keeps the reader in step when a parcel carries ids above 14.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new DriverLicenseInfo(firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText);
   }

   @Override
   public final Object[] newArray(int size) {
      // Used by Android when a Parcel holds an array of these objects; slots start null.
      return new DriverLicenseInfo[size];
   }
}
