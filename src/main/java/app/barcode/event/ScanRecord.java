/*
 * Read-only aggregate of one scan, holding six parts: a BarcodeOptionsInfo, a zzkk, a zzki, a
 * ScanResult2, an Action and an ImageResult2. The constructor takes each part from a
 * ScanRecordBuilder through its static getters. Every getter returns the stored reference, or null
 * when that part was never set. The field numbers on the getters are 1, 2, 7, 33, 58 and 61.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzki;
import com.google.android.gms.internal.mlkit_vision_barcode.zzkk;

public final class ScanRecord {
   public final BarcodeOptionsInfo options;
   public final zzkk scanInfo;
   public final zzki scanOptions;
   public final ScanResult2 scanResult;
   public final Action action;
   public final ImageResult2 imageResult;

   /**
    * Each field holds the same reference the builder held, so the record and the builder share
    * these objects; the tag parameter is not read.
    */
   public ScanRecord(ScanRecordBuilder builder, ScanRecordBuilderTag tag) {
      this.options = ScanRecordBuilder.getOptions(builder);
      this.scanInfo = ScanRecordBuilder.getScanInfo(builder);
      this.scanOptions = ScanRecordBuilder.getScanOptions(builder);
      this.scanResult = ScanRecordBuilder.getScanResult(builder);
      this.action = ScanRecordBuilder.getAction(builder);
      this.imageResult = ScanRecordBuilder.getImageResult(builder);
   }

   @Nullable
   @FieldNumber(
      number = 33
   )
   public final ImageResult2 getImageResult() {
      return this.imageResult;
   }

   @Nullable
   @FieldNumber(
      number = 61
   )
   public final zzki getScanOptions() {
      return this.scanOptions;
   }

   @Nullable
   @FieldNumber(
      number = 2
   )
   public final zzkk getScanInfo() {
      return this.scanInfo;
   }

   @Nullable
   @FieldNumber(
      number = 7
   )
   public final ScanResult2 getScanResult() {
      return this.scanResult;
   }

   @Nullable
   @FieldNumber(
      number = 58
   )
   public final Action getAction() {
      return this.action;
   }

   @Nullable
   @FieldNumber(
      number = 1
   )
   public final BarcodeOptionsInfo getOptions() {
      return this.options;
   }
}
