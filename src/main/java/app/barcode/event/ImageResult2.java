/*
 * Captures a detection request, an optional error code and metrics from a RequestInfoBuilder into
 * an immutable result. Each getter is marked with its safe-parcel field id: request 1, errorCode
 * 2, metrics 3.
 */
package app.barcode.event;

import androidx.annotation.Nullable;

public final class ImageResult2 {

    public final DetectionRequest request;
    public final Integer errorCode;
    public final Metrics metrics;

    /**
     * All three values are copied once, through RequestInfoBuilder's static accessors, so later
     * changes to the builder do not reach these final fields.
     */
    public ImageResult2(final RequestInfoBuilder requestInfoBuilder, final ResponseSource responseSource) {
        request = RequestInfoBuilder.getRequest(requestInfoBuilder);
        errorCode = RequestInfoBuilder.getErrorCode(requestInfoBuilder);
        metrics = RequestInfoBuilder.getMetrics(requestInfoBuilder);
    }

    @SafeParcelField(id = 1)
    @Nullable
    public final DetectionRequest getRequest() {
        return this.request;
    }

    @SafeParcelField(id = 3)
    @Nullable
    public final Metrics getMetrics() {
        return this.metrics;
    }

    /**
     * May return null, so callers must not unbox it to int without checking.
     */
    @SafeParcelField(id = 2)
    @Nullable
    public final Integer getErrorCode() {
        return this.errorCode;
    }
}
