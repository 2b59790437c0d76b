/*
 * Fluent builder that records a numeric tag and produces a SessionManager carrying that tag and
 * the default zzag encoding.
 */
package app.analytics.schema;

import com.google.android.gms.internal.mlkit_vision_common.zzag;

public final class FieldDescriptorBuilder {
    public final zzag encoding = zzag.DEFAULT;
    public int tag;

    public final FieldDescriptorBuilder setTag(int i) {
        this.tag = i;
        return this;
    }

    public final ServiceLocator build() {
        return new SessionManager(this.tag, this.encoding);
    }

}
