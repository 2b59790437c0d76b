package app.barcode.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a logged value's getter with its field number. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();
}
