package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;

/** The options part of a ScanRecord (field 1); the scan path leaves it unset. */
public final class BarcodeOptionsInfo {
   public final zzcc zzccValue;
   public final Boolean flagOne;
   public final Boolean flagThree;
   public final Boolean flagTwo;
   public final Integer limit;
   public final Integer count;
   public final String firstText;
   public final String secondText;
   public final String fifthText;
   public final String thirdText;
   public final String fourthText;

   /** The tag is never read; the record keeps what the builder held at build time. */
   public BarcodeOptionsInfo(BarcodeOptionsBuilder builder, Object tag) {
      this.zzccValue = BarcodeOptionsBuilder.getZzcc(builder);
      this.flagOne = BarcodeOptionsBuilder.getFlagOne(builder);
      this.flagThree = BarcodeOptionsBuilder.getFlagThree(builder);
      this.flagTwo = BarcodeOptionsBuilder.getFlagTwo(builder);
      this.limit = BarcodeOptionsBuilder.getLimit(builder);
      this.count = BarcodeOptionsBuilder.getCount(builder);
      this.firstText = BarcodeOptionsBuilder.getFirstText(builder);
      this.secondText = BarcodeOptionsBuilder.getSecondText(builder);
      this.fifthText = BarcodeOptionsBuilder.getFifthText(builder);
      this.thirdText = BarcodeOptionsBuilder.getThirdText(builder);
      this.fourthText = BarcodeOptionsBuilder.getFourthText(builder);
   }
}
