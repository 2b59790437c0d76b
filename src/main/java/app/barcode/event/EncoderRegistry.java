/*
 * Tells an encoder registrar which encoder serializes each event data class. configure makes one
 * register call per class, pairing the Class object with that encoder's shared INSTANCE. The
 * registry holds no state of its own, so the single INSTANCE built in the static initializer can
 * be handed to any registrar.
 */
package app.barcode.event;

public final class EncoderRegistry implements encoding.config.EncoderConfigurator {
   /**
    * Typed as the configurator interface, so callers see only configure; it is assigned once in
    * the static block below.
    */
   public static final encoding.config.EncoderConfigurator INSTANCE;
   @Override // encoding.config.EncoderConfigurator
   public final void configure(encoding.config.EncoderRegistrar registrar) {
      // Each encoder argument is a static singleton, so repeated configure calls reuse the same
      // encoder objects instead of creating new ones.
      registrar.register(ScanRecord.class, ScanRecordEncoder.INSTANCE);
      registrar.register(StageData.class, StageEncoder.INSTANCE);
      registrar.register(ScanResultData.class, ScanResultEncoder.INSTANCE);
      registrar.register(DetectorData.class, DetectorEncoder.INSTANCE);
      registrar.register(ScanSessionData.class, ScanSessionEncoder.INSTANCE);
      registrar.register(ScanStatusData.class, ScanStatusEncoder.INSTANCE);
      registrar.register(ResultSummaryData.class, ResultSummaryEncoder.INSTANCE);
      registrar.register(ScanEventData.class, ScanEventEncoder.INSTANCE);
      registrar.register(DetectionEvent2.class, DetectionEvent2Encoder.INSTANCE);
      registrar.register(ErrorFieldsData.class, ErrorFieldsSchema.INSTANCE);
      registrar.register(ImageMetricsData.class, ImageMetricsEncoder.INSTANCE);
      registrar.register(OptionsErrorData.class, OptionsErrorEncoder.INSTANCE);
      registrar.register(ScanOptionsData.class, ScanOptionsEncoder.INSTANCE);
      registrar.register(ResultFormatData.class, ResultFormatEncoder.INSTANCE);
      // Event, built through EventBuilder, maps to EventEncoder. Event's getters carry ProtoField
      // tag 1 for eventType and tag 2 for code.
      registrar.register(Event.class, EventEncoder.INSTANCE);
      registrar.register(EventTypeData.class, EventTypeEncoder.INSTANCE);
      registrar.register(ErrorStatusMessage.class, ErrorStatusEncoder.INSTANCE);
      registrar.register(LanguageInfoData.class, LanguageInfoEncoder.INSTANCE);
      registrar.register(LanguageStatsData.class, LanguageStatsEncoder.INSTANCE);
      registrar.register(ScanResult2.class, ScanResult2Encoder.INSTANCE);
      registrar.register(FormatInfo.class, FormatEncoder.INSTANCE);
      // Pairing is by Class object only, so an encoder's name need not echo its data class; here
      // Action is served by ErrorCodeEncoder2.
      registrar.register(Action.class, ErrorCodeEncoder2.INSTANCE);
      registrar.register(DetectorOptionsMessage.class, DetectorOptionsEncoder2.INSTANCE);
      registrar.register(LanguageCodeData.class, LanguageCodeEncoder.INSTANCE);
      registrar.register(LanguageScoreData.class, LanguageScoreEncoder.INSTANCE);
      registrar.register(LanguageConfidenceData.class, LanguageConfidenceEncoder.INSTANCE);
      registrar.register(LanguageStatusData.class, LanguageStatusEncoder.INSTANCE);
      registrar.register(LanguageRequestData.class, LanguageRequestEncoder.INSTANCE);
      registrar.register(LanguageResultData.class, LanguageResultEncoder.INSTANCE);
      registrar.register(LanguageOutputData.class, LanguageOutputEncoder.INSTANCE);
      registrar.register(LabelMessage.class, LabelEncoder.INSTANCE);
      registrar.register(LabelSetData.class, LabelSetEncoder.INSTANCE);
      registrar.register(LabelScoreData.class, LabelScoreEncoder.INSTANCE);
      registrar.register(LabelCountData.class, LabelCountEncoder.INSTANCE);
      registrar.register(LabelGroupData.class, LabelGroupEncoder.INSTANCE);
      registrar.register(LabelItemData.class, LabelItemEncoder.INSTANCE);
      registrar.register(LabelListData.class, LabelListEncoder.INSTANCE);
      registrar.register(StatusData.class, StatusEncoder.INSTANCE);
      registrar.register(EventSourceData.class, EventSourceEncoder.INSTANCE);
      registrar.register(IdentifiedLanguageMessage.class, IdentifiedLanguageEncoder.INSTANCE);
      registrar.register(LanguageMessage.class, LanguageEncoder.INSTANCE);
      registrar.register(IdentifiedLanguagesMessage.class, IdentifiedLanguagesEncoder.INSTANCE);
      registrar.register(ModelDetailData.class, ModelDetailEncoder.INSTANCE);
      // SourceLanguageEncoder declares sourceLanguage at tag 1 and targetLanguage at tag 2 for
      // SourceLanguageData.
      registrar.register(SourceLanguageData.class, SourceLanguageEncoder.INSTANCE);
      // Each numbered inference event data class gets its own numbered encoder, and
      // InferenceImageEventData is paired with InferenceEventImageEncoder.
      registrar.register(InferenceEventDataTwo.class, InferenceEventEncoderTwo.INSTANCE);
      registrar.register(ModelOptionsData.class, ModelOptionsEncoder.INSTANCE);
      registrar.register(InferenceEventData.class, InferenceEventEncoder.INSTANCE);
      registrar.register(InferenceImageEventData.class, InferenceEventImageEncoder.INSTANCE);
      registrar.register(InferenceEventDataFour.class, InferenceEventEncoderFour.INSTANCE);
      registrar.register(InferenceEventDataThree.class, InferenceEventEncoderThree.INSTANCE);
      registrar.register(InferenceEventDataFive.class, InferenceEventEncoderFive.INSTANCE);
      registrar.register(InferenceEventDataSix.class, InferenceEventEncoderSix.INSTANCE);
      registrar.register(InferenceEventDataSeven.class, InferenceEventEncoderSeven.INSTANCE);
      registrar.register(InferenceEventDataEight.class, InferenceEventEncoderEight.INSTANCE);
      registrar.register(InferenceEventDataNine.class, InferenceEventEncoderNine.INSTANCE);
      // MarkerSeven goes to ErrorCodeEncoder, which is separate from the ErrorCodeEncoder2 used
      // for Action above. Swapping the two changes which encoder each class is written with.
      registrar.register(MarkerSeven.class, ErrorCodeEncoder.INSTANCE);
      registrar.register(MarkerNine.class, MarkerNineEncoder.INSTANCE);
      registrar.register(MarkerEight.class, MarkerEightEncoder.INSTANCE);
      registrar.register(ModelEvent.class, ModelEventSchema.INSTANCE);
      registrar.register(RecordData.class, RecordEncoder.INSTANCE);
      registrar.register(ImageSizeData.class, ImageSizeEncoder.INSTANCE);
      registrar.register(ContextHolder.class, ImageResponseSerializer.INSTANCE);
      // Metrics, assembled by MetricsBuilder, maps to MetricsEncoder. Its six nullable Long
      // timings carry ProtoField tags 1 through 6.
      registrar.register(Metrics.class, MetricsEncoder.INSTANCE);
      registrar.register(TextResultData.class, TextResultEncoder.INSTANCE);
      registrar.register(TextBlockData.class, TextBlockEncoder.INSTANCE);
      registrar.register(MarkerOne.class, MarkerOneEncoder.INSTANCE);
      registrar.register(ImageKey.class, ImageKeyEncoder.INSTANCE);
      registrar.register(ImageResult2.class, ImageResult2Encoder.INSTANCE);
      registrar.register(DetectionRequest.class, DetectionRequestEncoder.INSTANCE);
      registrar.register(MarkerTwo.class, MarkerTwoEncoder.INSTANCE);
      registrar.register(RequestKey.class, RequestKeyEncoder.INSTANCE);
      registrar.register(MarkerThree.class, MarkerThreeEncoder.INSTANCE);
      registrar.register(CacheKey.class, CacheKeyEncoder.INSTANCE);
      registrar.register(MarkerSix.class, MarkerSixEncoder.INSTANCE);
      registrar.register(MetadataKey.class, MetadataKeyEncoder.INSTANCE);
      registrar.register(MarkerFour.class, MarkerFourEncoder.INSTANCE);
      registrar.register(ResourceKey.class, ResourceKeyEncoder.INSTANCE);
      registrar.register(MarkerFive.class, MarkerFiveEncoder.INSTANCE);
      registrar.register(ThumbnailKey.class, ThumbnailKeyEncoder.INSTANCE);
      registrar.register(ErrorReportData.class, ErrorReportEncoder.INSTANCE);
      registrar.register(RemoteErrorData.class, RemoteErrorEncoder.INSTANCE);
      registrar.register(DeviceErrorMessage.class, DeviceErrorEncoder.INSTANCE);
      registrar.register(ModelInfoMessage.class, ModelInfoEncoder.INSTANCE);
      registrar.register(ModelStatusData.class, ModelStatusEncoder.INSTANCE);
      registrar.register(LanguageListData.class, LanguageListEncoder.INSTANCE);
      // LanguageSetData is paired with StageBenchmarkSchema and StageDeviceData with
      // StageDeviceSchema. The pairing, not the names, decides which encoder a class gets.
      registrar.register(LanguageSetData.class, StageBenchmarkSchema.INSTANCE);
      registrar.register(StageDeviceData.class, StageDeviceSchema.INSTANCE);
      registrar.register(ErrorEvent.class, ErrorEventSchema.INSTANCE);
      // ResultEncoder declares the fields result at tag 1 and ok at tag 2 for ResultData.
      registrar.register(ResultData.class, ResultEncoder.INSTANCE);
      // MetricSummaryEncoder declares numSamples, errorCode and metricResults at tags 1 to 3.
      // MetricEncoder declares metric and result at tags 1 and 2.
      registrar.register(MetricSummaryData.class, MetricSummaryEncoder.INSTANCE);
      registrar.register(MetricData.class, MetricEncoder.INSTANCE);
      registrar.register(LanguageStatusDetailData.class, LanguageStatusDetailEncoder.INSTANCE);
      // ImageEvent maps to ImageMetricsSchema, while ImageMetricsData was paired with
      // ImageMetricsEncoder earlier; these are separate encoders.
      registrar.register(ImageEvent.class, ImageMetricsSchema.INSTANCE);
      registrar.register(ApiUsageEvent.class, ApiUsageSchema.INSTANCE);
      registrar.register(EventMetadata.class, EventMetadataEncoder.INSTANCE);
      registrar.register(EventLocationData.class, EventLocationEncoder.INSTANCE);
      registrar.register(EventOptions.class, EventOptionsSchema.INSTANCE);
      registrar.register(EventResultData.class, EventResultEncoder.INSTANCE);
      registrar.register(EventMessage.class, EventErrorDetailsEncoder.INSTANCE);
      registrar.register(EventErrorMessage.class, EventErrorEncoder.INSTANCE);
      registrar.register(ImageBatchData.class, ImageBatchEncoder.INSTANCE);
      registrar.register(LanguageErrorData.class, LanguageErrorSchema.INSTANCE);
      registrar.register(LanguageDurationErrorData.class, LanguageDurationErrorSchema.INSTANCE);
      registrar.register(LanguageInferenceData.class, LanguageInferenceSchema.INSTANCE);
      // Classes with no fields, such as DetectionEvent, DetectorOptionsData and CallingSourceData,
      // are still registered, each with its own encoder.
      registrar.register(DetectionEvent.class, DetectionEventEncoder.INSTANCE);
      registrar.register(DetectorOptionsData.class, DetectorOptionsEncoder.INSTANCE);
      registrar.register(FormatsDurationData.class, FormatsDurationEncoder.INSTANCE);
      registrar.register(CallingSourceData.class, CallingSourceEncoder.INSTANCE);
   }

   static {
      // Built once at class initialization, so every reader of INSTANCE gets the same
      // configurator.
      INSTANCE = new EncoderRegistry();
   }
}
