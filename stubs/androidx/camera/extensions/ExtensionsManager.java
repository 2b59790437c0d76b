/*
 * Stand-in for CameraX (androidx.camera), which no served package holds, and for the device
 * camera behind it: it lets the camera screen bind and run; with no camera there is no preview
 * frame, and a capture ends in onError.
 */
package androidx.camera.extensions;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ReadyFuture;
import androidx.camera.lifecycle.ProcessCameraProvider;

public final class ExtensionsManager {

    public static ReadyFuture<ExtensionsManager> getInstanceAsync(Context context, ProcessCameraProvider provider) {
        return new ReadyFuture<>(new ExtensionsManager());
    }

    /** No extension is there without a camera, so the selector is handed back as it came. */
    public CameraSelector getExtensionEnabledCameraSelector(CameraSelector selector, int mode) {
        return selector;
    }
}
