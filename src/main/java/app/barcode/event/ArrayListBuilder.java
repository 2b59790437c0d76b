package app.barcode.event;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcc;

import java.util.ArrayList;
import java.util.List;

/** Collects logged values in order; build() gives a fixed copy. */
public final class ArrayListBuilder {
    public final List<Object> items = new ArrayList<>();

    public final ArrayListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public final zzcc build() {
        return new zzcc(items.toArray());
    }
}
