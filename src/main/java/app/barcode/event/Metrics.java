/*
 * Immutable set of six nullable Long timings copied from a MetricsBuilder, each exposed by a
 * getter with a ProtoField tag for encoding. The tags run start 1, sample end 2, preprocess 3,
 * inference 4, postprocess 5 and total 6, which is not the order of the getters in the file.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

public final class Metrics {
   public final Long inferenceMillis;
   public final Long postprocessMillis;
   public final Long preprocessMillis;
   public final Long sampleEndMillis;
   public final Long startMillis;
   public final Long totalMillis;

   /**
    * Copies each builder field once. Fields the builder never set stay null, and the builder's
    * setters have already made every set value non-negative.
    */
   public Metrics(MetricsBuilder builder, MetricsConstructorTag tag) {
      this.startMillis = MetricsBuilder.getStartMillis(builder);
      this.sampleEndMillis = MetricsBuilder.getSampleEndMillis(builder);
      this.preprocessMillis = MetricsBuilder.getPreprocessMillis(builder);
      this.inferenceMillis = MetricsBuilder.getInferenceMillis(builder);
      this.postprocessMillis = MetricsBuilder.getPostprocessMillis(builder);
      this.totalMillis = MetricsBuilder.getTotalMillis(builder);
   }

   @ProtoField(
      tag = 3
   )
   @Nullable
   public final Long getPreprocessMillis() {
      return this.preprocessMillis;
   }

   @ProtoField(
      tag = 4
   )
   @Nullable
   public final Long getInferenceMillis() {
      return this.inferenceMillis;
   }

   @ProtoField(
      tag = 1
   )
   @Nullable
   public final Long getStartMillis() {
      return this.startMillis;
   }

   @ProtoField(
      tag = 5
   )
   @Nullable
   public final Long getPostprocessMillis() {
      return this.postprocessMillis;
   }

   @ProtoField(
      tag = 2
   )
   @Nullable
   public final Long getSampleEndMillis() {
      return this.sampleEndMillis;
   }

   @ProtoField(
      tag = 6
   )
   @Nullable
   public final Long getTotalMillis() {
      return this.totalMillis;
   }
}
