package app.barcode.event;

/** Builds the aggregated request part of a ScanRecord; the index is kept as its error code. */
public final class RequestInfoBuilder {
    public DetectionRequest request;
    public Integer errorCode;
    public Metrics metrics;

    public static DetectionRequest getRequest(RequestInfoBuilder builder) {
        return builder.request;
    }

    public static Integer getErrorCode(RequestInfoBuilder builder) {
        return builder.errorCode;
    }

    public static Metrics getMetrics(RequestInfoBuilder builder) {
        return builder.metrics;
    }

    public final RequestInfoBuilder setIndex(int index) {
        this.errorCode = index;
        return this;
    }

    public final RequestInfoBuilder setRequest(DetectionRequest request) {
        this.request = request;
        return this;
    }

    public final RequestInfoBuilder setMetrics(Metrics metrics) {
        this.metrics = metrics;
        return this;
    }

    public final ImageResult2 build() {
        return new ImageResult2(this, null);
    }
}
