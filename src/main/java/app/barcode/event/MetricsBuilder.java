/*
 * Mutable builder for Metrics. Each setter stores a non-negative timing and returns this for
 * chaining. build hands the builder to Metrics' constructor, which reads the six fields through
 * the static getters, and any field not set before build stays null.
 */
package app.barcode.event;

public final class MetricsBuilder {
   public Long inferenceMillis;
   public Long postprocessMillis;
   public Long preprocessMillis;
   public Long sampleEndMillis;
   public Long startMillis;
   public Long totalMillis;

   public static Long getPreprocessMillis(MetricsBuilder thiz) {
      return thiz.preprocessMillis;
   }

   public static Long getInferenceMillis(MetricsBuilder thiz) {
      return thiz.inferenceMillis;
   }

   public static Long getStartMillis(MetricsBuilder thiz) {
      return thiz.startMillis;
   }

   public static Long getPostprocessMillis(MetricsBuilder thiz) {
      return thiz.postprocessMillis;
   }

   public static Long getSampleEndMillis(MetricsBuilder thiz) {
      return thiz.sampleEndMillis;
   }

   public static Long getTotalMillis(MetricsBuilder thiz) {
      return thiz.totalMillis;
   }

   /**
    * Each call builds a new Metrics from the current field values, so later setter calls leave
    * Metrics already built unchanged.
    */
   public final Metrics build() {
      return new Metrics(this, (MetricsConstructorTag)null);
   }

   public final MetricsBuilder setInferenceMillis(Long inferenceMillis) {
      // Masking with Long.MAX_VALUE clears the sign bit: -5 becomes 9223372036854775803, while 120
      // stays 120. A null argument throws NullPointerException when it is unboxed.
      this.inferenceMillis = inferenceMillis & 9223372036854775807L;
      return this;
   }

   public final MetricsBuilder setPostprocessMillis(Long postprocessMillis) {
      // Uses the same sign-bit mask as setInferenceMillis; all six setters apply it.
      this.postprocessMillis = postprocessMillis & 9223372036854775807L;
      return this;
   }

   public final MetricsBuilder setPreprocessMillis(Long preprocessMillis) {
      this.preprocessMillis = preprocessMillis & 9223372036854775807L;
      return this;
   }

   public final MetricsBuilder setSampleEndMillis(Long sampleEndMillis) {
      this.sampleEndMillis = sampleEndMillis & 9223372036854775807L;
      return this;
   }

   public final MetricsBuilder setStartMillis(Long startMillis) {
      this.startMillis = startMillis & 9223372036854775807L;
      return this;
   }

   public final MetricsBuilder setTotalMillis(Long totalMillis) {
      this.totalMillis = totalMillis & 9223372036854775807L;
      return this;
   }
}
