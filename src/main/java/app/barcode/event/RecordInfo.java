/*
 * Holds an int id and three strings and writes them to an Android Parcel in SafeParcelable form,
 * with CREATOR as its Parcelable.Creator. The id goes under field id 2, and name, email and title
 * go under ids 3 to 5, all inside an object header opened and closed around them.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RecordInfo extends AbstractSafeParcelable {
   public static final Parcelable.Creator<RecordInfo> CREATOR = new EmailDataCreator();
   public int id;
   public String name;
   public String email;
   public String title;
   public RecordInfo() { }
   public RecordInfo(int id, String name, String email, String title) {
      this.id = id;
      this.name = name;
      this.email = email;
      this.title = title;
   }
   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      int safeParcelableHeader = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 2, this.id);
      // Because writeNull is false, a null string is left out of the parcel instead of being
      // written as a null field.
      SafeParcelWriter.writeString(parcel, 3, this.name, false);
      SafeParcelWriter.writeString(parcel, 4, this.email, false);
      SafeParcelWriter.writeString(parcel, 5, this.title, false);
      SafeParcelWriter.finishObjectHeader(parcel, safeParcelableHeader);
   }
}
