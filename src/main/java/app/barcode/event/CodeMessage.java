/*
 * Pairs an int code with an optional message and writes them into a Parcel as SafeParcel fields 1
 * and 2, with CREATOR set to an IndexedLabelCreator for reading them back.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CodeMessage extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CodeMessage> CREATOR = new IndexedLabelCreator();
   public final int code;
   @Nullable
   public final String message;

   public CodeMessage(int code, @Nullable String message) {
      super();
      this.code =  code;
      this.message =  message;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int token = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1,  this.code);
      // A null message is omitted rather than written, so a reader sees id 2 as absent.
      SafeParcelWriter.writeString(dest, 2,  this.message, false);
      SafeParcelWriter.finishObjectHeader(dest, token);
   }
}
