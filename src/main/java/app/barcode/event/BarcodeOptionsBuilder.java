/*
 * Collects eleven optional settings (a zzcc, three Booleans, two Integers and five Strings) for a
 * BarcodeOptionsInfo. Each setter stores its argument and returns this, so calls chain in any
 * order; only setLimit alters the value before storing it. build then passes the whole builder to
 * the BarcodeOptionsInfo constructor, and the static getters read the fields back from a given
 * builder, with unset fields staying null.
 */
package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;

public final class BarcodeOptionsBuilder {
   public zzcc zzccValue;
   public Boolean flagOne;
   public Boolean flagThree;
   public Boolean flagTwo;
   public Integer limit;
   public Integer count;
   public String firstText;
   public String secondText;
   public String fifthText;
   public String thirdText;
   public String fourthText;

   /**
    * Static accessors take the builder explicitly and return the raw field, so a value that was
    * never set comes back as null.
    */
   public static zzcc getZzcc(BarcodeOptionsBuilder builder) {
      return builder.zzccValue;
   }

   public static Boolean getFlagOne(BarcodeOptionsBuilder builder) {
      return builder.flagOne;
   }

   public static Boolean getFlagThree(BarcodeOptionsBuilder builder) {
      return builder.flagThree;
   }

   public static Boolean getFlagTwo(BarcodeOptionsBuilder builder) {
      return builder.flagTwo;
   }

   public static Integer getLimit(BarcodeOptionsBuilder builder) {
      return builder.limit;
   }

   public static Integer getCount(BarcodeOptionsBuilder builder) {
      return builder.count;
   }

   public static String getFirstText(BarcodeOptionsBuilder builder) {
      return builder.firstText;
   }

   public static String getSecondText(BarcodeOptionsBuilder builder) {
      return builder.secondText;
   }

   public static String getFifthText(BarcodeOptionsBuilder builder) {
      return builder.fifthText;
   }

   public static String getThirdText(BarcodeOptionsBuilder builder) {
      return builder.thirdText;
   }

   public static String getFourthText(BarcodeOptionsBuilder builder) {
      return builder.fourthText;
   }

   public final BarcodeOptionsBuilder setZzcc(zzcc value) {
      this.zzccValue = value;
      return this;
   }

   public final BarcodeOptionsBuilder setFlagOne(Boolean flagOne) {
      this.flagOne = flagOne;
      return this;
   }

   /**
    * Keeps only the low 31 bits, so the stored value is never negative: -5 becomes 2147483643,
    * while 42 stays 42. A null argument throws NullPointerException when it is unboxed.
    */
   public final BarcodeOptionsBuilder setLimit(Integer limit) {
      // Clears the sign bit.
      this.limit = limit.intValue() & 0x7fffffff;
      return this;
   }

   public final BarcodeOptionsBuilder setFirstText(String firstText) {
      this.firstText = firstText;
      return this;
   }

   /**
    * Passes this builder and a null second argument to the BarcodeOptionsInfo constructor; nothing
    * is reset, so the builder can be used for another build.
    */
   public final BarcodeOptionsInfo build() {
      return new BarcodeOptionsInfo(this, null);
   }

   public final BarcodeOptionsBuilder setFlagThree(Boolean flagThree) {
      this.flagThree = flagThree;
      return this;
   }

   /**
    * Unlike setLimit, this stores the count as given, so negative values and null are kept.
    */
   public final BarcodeOptionsBuilder setCount(Integer count) {
      this.count = count;
      return this;
   }

   public final BarcodeOptionsBuilder setSecondText(String secondText) {
      this.secondText = secondText;
      return this;
   }

   public final BarcodeOptionsBuilder setFlagTwo(Boolean flagTwo) {
      this.flagTwo = flagTwo;
      return this;
   }

   public final BarcodeOptionsBuilder setFifthText(String fifthText) {
      this.fifthText = fifthText;
      return this;
   }

   public final BarcodeOptionsBuilder setThirdText(String thirdText) {
      this.thirdText = thirdText;
      return this;
   }

   public final BarcodeOptionsBuilder setFourthText(String fourthText) {
      this.fourthText = fourthText;
      return this;
   }
}
