/*
 * Reads a BarcodeDetails back from a Parcel, walking field headers up to the object's end bound
 * and filling one local per id. Nested objects and array elements are decoded through the CREATOR
 * of their type, and the seven locals go to the constructor in id order.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.AddressInfo;
import app.scan.proto.BarcodeDetails;
import app.scan.proto.IdNamePair;
import app.scan.proto.PhoneInfo;
import app.scan.proto.TextArray;

/**
 * Builds BarcodeDetails from an AddressInfo at id 1, strings at 2 and 3, typed arrays at 4, 5 and
 * 7, and a string array at 6.
 */
public final class MultiContactCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Every local is a reference that stays null when its id is absent.
      AddressInfo fileInfo = null;
      String firstText = null;
      String secondText = null;
      IdNamePair[] codeMessages = null;
      PhoneInfo[] sources = null;
      String[] texts = null;
      TextArray[] versionLists = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            fileInfo = SafeParcelReader.createParcelable(parcel, header, AddressInfo.CREATOR);
            break;
         case 2:
            firstText = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            secondText = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            // Each element of the array is rebuilt with IdNamePair.CREATOR; ids 5 and 7 work the
            // same way with their own creators.
            codeMessages = SafeParcelReader.createTypedArray(parcel, header, IdNamePair.CREATOR);
            break;
         case 5:
            sources = SafeParcelReader.createTypedArray(parcel, header, PhoneInfo.CREATOR);
            break;
         case 6:
            // Unlike ids 4, 5 and 7, id 6 holds plain strings, so no creator is needed.
            texts = SafeParcelReader.createStringArray(parcel, header);
            break;
         case 7:
            versionLists = SafeParcelReader.createTypedArray(parcel, header, TextArray.CREATOR);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // All arguments follow id order 1 to 7, so adding a field means adding both a case and a
      // parameter in the matching position.
      return new BarcodeDetails(fileInfo, firstText, secondText, codeMessages, sources, texts, versionLists);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BarcodeDetails[size];
   }
}
