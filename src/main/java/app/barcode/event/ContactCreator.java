/*
 * Reads a ContactDetails back from a Parcel in the SafeParcel layout: an object header yields the
 * end position, then each field header is read and dispatched on its id until that position. Any
 * id outside 1 to 7 is skipped by its size, and ensureAtEnd confirms the loop consumed exactly the
 * object's bytes.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.BoundingBox;
import app.scan.proto.ContactDetails;

/**
 * Builds ContactDetails from five strings at ids 1 to 5 and two BoundingBox values at ids 6
 * and 7. Arguments are passed in id order.
 */
public final class ContactCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // The five strings stay null when their id is absent.
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      String fourthText = null;
      String fifthText = null;
      // Each nested value is parsed with BoundingBox.CREATOR and stays null when its id is
      // missing.
      BoundingBox firstInfo = null;
      BoundingBox secondInfo = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // A repeated id overwrites the earlier value, since each case simply reassigns its local.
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
            // createParcelable hands the field's bytes to BoundingBox.CREATOR and then continues
            // after the field using its declared size.
            firstInfo = SafeParcelReader.createParcelable(parcel, header, BoundingBox.CREATOR);
            break;
         case 7:
            secondInfo = SafeParcelReader.createParcelable(parcel, header, BoundingBox.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ContactDetails(firstText, secondText, thirdText, fourthText, fifthText, firstInfo, secondInfo);
   }

   @Override
   public final Object[] newArray(int size) {
      // Android calls this for arrays of ContactDetails; each slot starts null.
      return new ContactDetails[size];
   }
}
