/*
 * Reads a PhoneInfo back from a Parcel, dispatching each field header by id through nested checks
 * and skipping ids it does not know.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.PhoneInfo;

/**
 * Builds PhoneInfo from an int at id 1 and strings at ids 2, 3 and 4.
 */
public final class TelephoneCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      // value defaults to 0 and the strings to null when their id is absent.
      int value = 0;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // The chain checks id 1 first and then 2, 3 and 4; the int at id 1 is the constructor's
         // first argument, ahead of the three strings.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     thirdText = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  secondText = SafeParcelReader.createString(parcel, header);
               }
            } else {
               firstText = SafeParcelReader.createString(parcel, header);
            }
         } else {
            value = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws unless the loop ended exactly at the object's end bound.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new PhoneInfo(value, firstText, secondText, thirdText);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PhoneInfo[size];
   }
}
