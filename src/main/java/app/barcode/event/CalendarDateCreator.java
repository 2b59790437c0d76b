/*
 * Reads a BoundingBox back from a Parcel in the header-then-fields SafeParcel layout used across
 * this package. The loop assigns each recognized id to a local and skips any other id, so the six
 * ints default to 0, the boolean to false and the string to null when absent.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.scan.proto.BoundingBox;

/**
 * Builds BoundingBox from six ints at ids 1 to 6, a boolean at 7 and a string at 8. The
 * constructor takes them in that order, with the string last.
 */
public final class CalendarDateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end marks where this object's data stops; any data that follows in the Parcel begins after
      // it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String text = null;
      int firstValue = 0;
      int secondValue = 0;
      int thirdValue = 0;
      int fourthValue = 0;
      int fifthValue = 0;
      int sixthValue = 0;
      boolean flag = false;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            firstValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            secondValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            thirdValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            fourthValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            fifthValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 6:
            sixthValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 7:
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 8:
            text = SafeParcelReader.createString(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails unless the loop consumed exactly up to end, for example when a field's size header
      // does not match its data.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new BoundingBox(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, flag, text);
   }

   @Override
   public final Object[] newArray(int size) {
      // Gives Android a BoundingBox array of the requested length, with every slot null.
      return new BoundingBox[size];
   }
}
