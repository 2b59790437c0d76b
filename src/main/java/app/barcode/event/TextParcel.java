/*
 * Parcelable holder for seven Strings, written with SafeParcelWriter inside one object header as
 * field ids 2 through 8 in declaration order. The no-argument constructor leaves all seven null,
 * and the other assigns them by position. CREATOR names ContactInfoCreator as the object that
 * rebuilds instances from a Parcel.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<TextParcel> CREATOR = new ContactInfoCreator();

  public String first;

  public String second;

  public String third;

  public String fourth;

  public String fifth;

  public String sixth;

  public String seventh;

  public TextParcel() {}

  public TextParcel(
      String first,
      String second,
      String third,
      String fourth,
      String fifth,
      String sixth,
      String seventh) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // finishObjectHeader uses this start position after the last field to write the object's
    // length.
    int header = SafeParcelWriter.beginObjectHeader(dest);

    // The ids run from first at 2 to seventh at 8; with the false flag, a null string is not
    // written.
    SafeParcelWriter.writeString(dest, 2, first, false);
    SafeParcelWriter.writeString(dest, 3, second, false);
    SafeParcelWriter.writeString(dest, 4, third, false);
    SafeParcelWriter.writeString(dest, 5, fourth, false);
    SafeParcelWriter.writeString(dest, 6, fifth, false);
    SafeParcelWriter.writeString(dest, 7, sixth, false);
    SafeParcelWriter.writeString(dest, 8, seventh, false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
