package app.barcode.event;

/** The scanner options as logged: the format bits asked for. */
public final class FormatInfo {
    public final Integer format;

    public FormatInfo(Integer format) {
        this.format = format;
    }

    @FieldNumber(number = 1)
    public final Integer getFormat() {
        return this.format;
    }
}
