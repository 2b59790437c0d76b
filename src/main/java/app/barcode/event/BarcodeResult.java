/*
 * Holds one decoded barcode as fifteen final fields and flattens them into a Parcel with
 * SafeParcelWriter, tagging each field with a fixed id from 1 to 15 in declaration order.
 * BarcodeResultCreator, installed as CREATOR, reads those same ids back and passes the values to
 * the constructor, so the writer and the creator must agree on every id and type. The two int
 * fields are always written; each nullable field is left out of the parcel when null and comes
 * back null.
 */
package app.barcode.event;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.scan.proto.BarcodeDetails;
import app.scan.proto.ContactDetails;
import app.scan.proto.DriverLicenseInfo;
import app.scan.proto.GeoPoint;
import app.scan.proto.PhoneInfo;

public final class BarcodeResult extends AbstractSafeParcelable {
   /**
    * Android's Parcelable machinery looks up this static field by name to rebuild instances from a
    * Parcel.
    */
   public static final Parcelable.Creator<BarcodeResult> CREATOR = new BarcodeResultCreator();
   public final int format;
   @Nullable
   public final String displayValue;
   @Nullable
   public final String rawValue;
   @Nullable
   public final byte[] rawBytes;
   @Nullable
   public final Point[] cornerPoints;
   public final int valueType;
   @Nullable
   public final PhoneInfo source;
   @Nullable
   public final CodeMessage codeMessage;
   @Nullable
   public final TextPair textPair;
   @Nullable
   public final CodedTextPair codedTextPair;
   @Nullable
   public final LabelPair labelPair;
   @Nullable
   public final GeoPoint coordinates;
   @Nullable
   public final ContactDetails signature;
   @Nullable
   public final BarcodeDetails details;
   @Nullable
   public final DriverLicenseInfo metadata;

   /**
    * Stores each argument as is; arrays and nested objects are kept by reference, not copied.
    */
   public BarcodeResult(int format, @Nullable String displayValue, @Nullable String rawValue, @Nullable byte[] rawBytes, @Nullable Point[] cornerPoints, int valueType, @Nullable PhoneInfo source, @Nullable CodeMessage codeMessage, @Nullable TextPair textPair, @Nullable CodedTextPair codedTextPair, @Nullable LabelPair labelPair, @Nullable GeoPoint coordinates, @Nullable ContactDetails signature, @Nullable BarcodeDetails details, @Nullable DriverLicenseInfo metadata) {
      super();
      this.format =  format;
      this.displayValue =  displayValue;
      this.rawValue =  rawValue;
      this.rawBytes =  rawBytes;
      this.cornerPoints =  cornerPoints;
      this.valueType =  valueType;
      this.source =  source;
      this.codeMessage =  codeMessage;
      this.textPair =  textPair;
      this.codedTextPair =  codedTextPair;
      this.labelPair =  labelPair;
      this.coordinates =  coordinates;
      this.signature =  signature;
      this.details =  details;
      this.metadata =  metadata;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // beginObjectHeader reserves a header and returns its position; finishObjectHeader at the
      // end writes the object's total size there, which a reader's validateObjectHeader turns into
      // its end bound.
      int token = SafeParcelWriter.beginObjectHeader(dest);
      // Ids 1 and 6 are always written, so a reader sees these ints even when they are 0.
      SafeParcelWriter.writeInt(dest, 1,  this.format);
      // Passing false means a null string is skipped rather than written as a null marker, so the
      // creator keeps its null default for id 2.
      SafeParcelWriter.writeString(dest, 2,  this.displayValue, false);
      SafeParcelWriter.writeString(dest, 3,  this.rawValue, false);
      SafeParcelWriter.writeByteArray(dest, 4,  this.rawBytes, false);
      // Each Point is flattened with its own writeToParcel, using the same flags.
      SafeParcelWriter.writeTypedArray(dest, 5,  this.cornerPoints, flags, false);
      SafeParcelWriter.writeInt(dest, 6,  this.valueType);
      SafeParcelWriter.writeParcelable(dest, 7,  this.source, flags, false);
      SafeParcelWriter.writeParcelable(dest, 8,  this.codeMessage, flags, false);
      SafeParcelWriter.writeParcelable(dest, 9,  this.textPair, flags, false);
      SafeParcelWriter.writeParcelable(dest, 10,  this.codedTextPair, flags, false);
      SafeParcelWriter.writeParcelable(dest, 11,  this.labelPair, flags, false);
      SafeParcelWriter.writeParcelable(dest, 12,  this.coordinates, flags, false);
      SafeParcelWriter.writeParcelable(dest, 13,  this.signature, flags, false);
      SafeParcelWriter.writeParcelable(dest, 14,  this.details, flags, false);
      SafeParcelWriter.writeParcelable(dest, 15,  this.metadata, flags, false);
      SafeParcelWriter.finishObjectHeader(dest, token);
   }

   public final int getFormat() {
      return this.format;
   }

   public final int getValueType() {
      return this.valueType;
   }

   @Nullable
   public final String getRawValue() {
      return this.rawValue;
   }

   @Nullable
   public final Point[] getCornerPoints() {
      // Returns the stored array itself, so a change made by a caller shows through this object.
      return this.cornerPoints;
   }
}
