package mlkit.barcode.detector;

import app.barcode.event.FormatInfo;
import barcode.scanner.ScannerOptions;

/** The barcode scanner's logging set-up: its logger, and the values it logs for options and codes. */
public final class SessionStore {

    /** The configuration name of the barcode scanner's event logger. */
    public static String getConfig() {
        return "barcode-scanning";
    }

    /** A code's format is logged as the API's own format bit. */
    public static Object toBarcodeFormat(int format) {
        return format;
    }

    /** A code's value type is logged as the API's own value type. */
    public static Object toValueType(int valueType) {
        return valueType;
    }

    public static FormatInfo toProto(ScannerOptions options) {
        return new FormatInfo(options.getFormats());
    }

    /** The engine is bundled with the app (ModernBarcodeDetector), so the thick model is in use. */
    public static boolean isThickModel() {
        return ModernBarcodeDetector.isAvailable(null);
    }
}
