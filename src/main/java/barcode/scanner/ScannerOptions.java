/*
 * Immutable scanner settings, a bitmask of barcode formats and an optional executor, built through
 * Builder and compared by value so that equal option sets hash alike.
 */
package barcode.scanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Objects;

public class ScannerOptions {
    public final int formats;
    @Nullable
    public final Executor executor;

    public static class Builder {
        /**
         * Zero until setBarcodeFormats is called.
         */
        public int formats = 0;
        @Nullable
        public Executor executor;

        @NonNull
        public Builder setBarcodeFormats(int format, @NonNull int... formats) {
            // The first format replaces any earlier mask and each extra one is ORed in; for
            // example, formats 1 and 4 give a mask of 5.
            this.formats = format;
            // A null varargs array, which occurs only when a caller passes null explicitly, leaves
            // only the first format.
            if (formats != null) {
                for (int i : formats) {
                    this.formats = i | this.formats;
                }
            }
            return this;
        }

        @NonNull
        public ScannerOptions build() {
            return new ScannerOptions(this.formats, this.executor, null);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(new Object[]{Integer.valueOf(this.formats), this.executor});
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScannerOptions)) {
            return false;
        }
        ScannerOptions other = (ScannerOptions) obj;
        // Executors are compared with equals, so two options match only when their format masks
        // match and their executors are equal or both null.
        if (this.formats != other.formats || !Objects.equal(this.executor, other.executor)) {
            return false;
        }
        return true;
    }

    /**
     * The tag argument is ignored.
     */
    public ScannerOptions(int formats, Executor executor, ScannerTag scannerTag) {
        this.formats = formats;
        this.executor = executor;
    }

    public final int getFormats() {
        return this.formats;
    }

    @Nullable
    public final Executor getExecutor() {
        return this.executor;
    }
}
