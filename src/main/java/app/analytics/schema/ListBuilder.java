/*
 * Builder that collects elements in the ImmutableBuilder base, starting at capacity 4, and wraps
 * the filled part of the array into a zzp list.
 */
package app.analytics.schema;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ListBuilder extends ImmutableBuilder {
    public ListBuilder() {
        super(4);
    }

    public final ListBuilder append(Object obj) {
        super.add(obj);
        return this;
    }

    public final zzp build() {
        this.built = true;
        return zzp.zzh(this.elements, this.size);
    }

}
