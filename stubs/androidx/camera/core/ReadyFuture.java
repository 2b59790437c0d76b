/*
 * Stand-in for CameraX (androidx.camera), which no served package holds, and for the device
 * camera behind it: it lets the camera screen bind and run; with no camera there is no preview
 * frame, and a capture ends in onError.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

/** A result that is there at once; listeners run on the executor they name. */
public final class ReadyFuture<T> {
    private final T value;

    public ReadyFuture(T value) {
        this.value = value;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    public T get() {
        return value;
    }
}
