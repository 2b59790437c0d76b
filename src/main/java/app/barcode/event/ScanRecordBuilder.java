/*
 * Mutable builder collecting the six parts of a ScanRecord. Each setter stores its argument
 * unchanged, with no null check, and returns this, so calls chain in any order. build passes the
 * builder to the ScanRecord constructor, which pulls each part through the matching static getter.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;

public final class ScanRecordBuilder {
   public BarcodeOptionsInfo options;
   public zzkk scanInfo;
   public zzki scanOptions;
   public ScanResult2 scanResult;
   public Action action;
   public ImageResult2 imageResult;

   /**
    * Static accessors take the builder as a parameter and return the raw field, which is null if
    * its setter was never called.
    */
   public static ImageResult2 getImageResult(ScanRecordBuilder builder) {
      return builder.imageResult;
   }

   public static zzki getScanOptions(ScanRecordBuilder builder) {
      return builder.scanOptions;
   }

   public static zzkk getScanInfo(ScanRecordBuilder builder) {
      return builder.scanInfo;
   }

   public static ScanResult2 getScanResult(ScanRecordBuilder builder) {
      return builder.scanResult;
   }

   public static Action getAction(ScanRecordBuilder builder) {
      return builder.action;
   }

   public static BarcodeOptionsInfo getOptions(ScanRecordBuilder builder) {
      return builder.options;
   }

   public final ScanRecordBuilder setScanOptions(zzki scanOptions) {
      this.scanOptions = scanOptions;
      return this;
   }

   public final ScanRecordBuilder setScanInfo(zzkk scanInfo) {
      this.scanInfo = scanInfo;
      return this;
   }

   public final ScanRecordBuilder setImageResult(ImageResult2 imageResult) {
      this.imageResult = imageResult;
      return this;
   }

   public final ScanRecordBuilder setScanResult(ScanResult2 scanResult) {
      this.scanResult = scanResult;
      return this;
   }

   public final ScanRecordBuilder setAction(Action action) {
      this.action = action;
      return this;
   }

   public final ScanRecordBuilder setOptions(BarcodeOptionsInfo options) {
      this.options = options;
      return this;
   }

   /**
    * Creates a fresh ScanRecord from the current values on each call; the builder keeps them, so
    * one builder can produce several records that share the same parts.
    */
   public final ScanRecord build() {
      return new ScanRecord(this, null);
   }
}
