/*
 * Camera2 session callback for ProtractorActivity. On configuration, it records the session on the
 * activity, sets continuous autofocus and auto-flash exposure on the supplied builder, and starts
 * a repeating preview request on the activity's background handler. On close, it asks the camera
 * thread to quit after its pending work.
 */
package app.audio;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

import app.ui.widget.ProtractorActivity;

public class VideoSessionCallback extends CameraCaptureSession.StateCallback {
    public final ProtractorActivity activity;
    public final CaptureRequest.Builder builder;

    public VideoSessionCallback(ProtractorActivity activity, CaptureRequest.Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onConfigured(@NonNull CameraCaptureSession session) {
        // If the activity's camera device is null, the session is neither stored nor started.
        if (null == activity.cameraDevice) {
            return;
        }
        // When the session is ready, we start displaying the preview.
        activity.captureSession = session;
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
        // Finally, we start displaying the camera preview.
        CaptureRequest previewRequest;
        try {
            previewRequest = builder.build();
            activity.captureSession.setRepeatingRequest(previewRequest, null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            // Only CameraAccessException is caught here; other runtime failures from build or
            // setRepeatingRequest propagate out of this callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(@NonNull CameraCaptureSession session) {

    }

    @Override
    public void onClosed(@NonNull CameraCaptureSession session) {
        super.onClosed(session);
        if (activity.cameraThread != null) {
            activity.cameraThread.quitSafely();
        }

    }
}
