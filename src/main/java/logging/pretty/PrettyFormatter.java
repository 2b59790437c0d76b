/*
 * Log settings built through a fluent builder that starts from fixed defaults: two methods shown,
 * offset zero, thread info on, and a preset tag. Callers adjust the builder, then build supplies a
 * DefaultLogAdapter if none was given and passes the builder to the constructor.
 */
package logging.pretty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrettyFormatter implements LogSettings {
    private static final int DEFAULT_METHOD_COUNT = 2;
    private static final int DEFAULT_METHOD_OFFSET = 0;
    private static final boolean DEFAULT_SHOW_THREAD_INFO = true;
    private static final String DEFAULT_LOG_TAG = "PRETTY_LOGGER";


    @NonNull
    public static FormatterBuilder newBuilder() {
        return new FormatterBuilder();
    }

    public PrettyFormatter(@NonNull FormatterBuilder builder) {
        NullChecks.checkNotNull(builder);
        // The builder's values are read but not retained.
        int methodCount = builder.methodCount;
        int methodOffset = builder.methodOffset;
        boolean showThreadInfo = builder.showThreadInfo;
        LogAdapter logAdapter = builder.adapter;
        String tag = builder.tag;
    }

    /**
     * Only methodCount and tag have setters; methodOffset, showThreadInfo and adapter change only
     * by assigning the public fields.
     */
    public static class FormatterBuilder {
        public int methodCount = DEFAULT_METHOD_COUNT;
        public int methodOffset = DEFAULT_METHOD_OFFSET;
        public boolean showThreadInfo = DEFAULT_SHOW_THREAD_INFO;
        @Nullable
        public String tag = DEFAULT_LOG_TAG;
        @Nullable
        public LogAdapter adapter;

        public FormatterBuilder() {
        }

        @NonNull
        public FormatterBuilder setMethodCount(int val) {
            this.methodCount = val;
            return this;
        }

        /**
         * Accepts null, which replaces the default tag with none.
         */
        @NonNull
        public FormatterBuilder setTag(@Nullable String val) {
            this.tag = val;
            return this;
        }

        @NonNull
        public PrettyFormatter build() {
            // Writes the default adapter back into the builder, so later builds from the same
            // builder reuse that one instance.
            if (this.adapter == null) {
                this.adapter = new DefaultLogAdapter();
            }
            return new PrettyFormatter(this);
        }
    }
}
