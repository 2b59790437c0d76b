/*
 * Constructed with an MlKitContext that it does not keep; construction makes a single call with
 * the label common.
 */
package app.remote.provider.common;

public final class CommonComponent {

    public CommonComponent(com.google.mlkit.common.sdkinternal.MlKitContext componentRegistry) {
        com.google.android.gms.internal.mlkit_common.zzss.zzb("common");
    }
}
