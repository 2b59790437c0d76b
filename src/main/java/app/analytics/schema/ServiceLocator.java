/*
 * Annotation carrying an integer priority and a zzag policy that defaults to DEFAULT.
 */
package app.analytics.schema;

import com.google.android.gms.internal.mlkit_vision_common.zzag;

public @interface ServiceLocator {
    int getPriority();

    zzag policy() default zzag.DEFAULT;
}
