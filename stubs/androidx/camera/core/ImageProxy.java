/*
 * Stand-in for CameraX (androidx.camera), which no served package holds, and for the device
 * camera behind it: it lets the camera screen bind and run; with no camera there is no preview
 * frame, and a capture ends in onError.
 */
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();
    }
}
