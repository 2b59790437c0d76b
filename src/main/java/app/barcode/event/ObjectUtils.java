package app.barcode.event;

public final class ObjectUtils extends ObjectUtilsBase {
    // Null-safe equality: two nulls are equal.
    public static boolean equal(Object first, Object second) {
        // If first is null and second is not, the result is false.
        return first == second || first != null && first.equals(second);
    }
}
