package app.barcode.event;

/** Empty. It appears only as ImageResult2's constructor parameter and is always passed null. */
public final class ResponseSource {
}
