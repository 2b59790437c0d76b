/*
 * Stand-in for CameraX (androidx.camera), which no served package holds, and for the device
 * camera behind it: it lets the camera screen bind and run; with no camera there is no preview
 * frame, and a capture ends in onError.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public static final class Builder {
        private int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            Preview preview = new Preview();
            preview.setTargetRotation(rotation);
            return preview;
        }
    }
}
