/*
 * Parcelable int code and String value, written through SafeParcelWriter as field ids 2 and 3
 * inside one object header.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodeParcel extends AbstractSafeParcelable {

  public static final Parcelable.Creator<CodeParcel> CREATOR = new PhoneCreator();

  public int code;

  public String value;

  public CodeParcel() {}

  public CodeParcel(int code, String value) {
    this.code = code;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // finishObjectHeader needs this returned position to fill in the object's total length after
    // the fields are written.
    int header = SafeParcelWriter.beginObjectHeader(dest);

    SafeParcelWriter.writeInt(dest, 2, code);
    SafeParcelWriter.writeString(dest, 3, value, false);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
