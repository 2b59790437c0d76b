/*
 * Holds two optional strings, first and second, and writes them into a Parcel as SafeParcel fields
 * 1 and 2; CREATOR is a KeyValueCreator that Android uses to read one back.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextPair extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TextPair> CREATOR = new KeyValueCreator();
   @Nullable
   public final String first;
   @Nullable
   public final String second;

   public TextPair(@Nullable String first, @Nullable String second) {
      super();
      this.first =  first;
      this.second =  second;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // token is the header position that finishObjectHeader later back-fills with the object's
      // size.
      int token = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeString(dest, 1,  this.first, false);
      SafeParcelWriter.writeString(dest, 2,  this.second, false);
      SafeParcelWriter.finishObjectHeader(dest, token);
   }
}
