/*
 * Starts the protractor camera once its TextureView surface exists. It marks the texture available
 * on the activity first, so startCamera already sees the flag set. Size changes and frame updates
 * are ignored, and returning false on destroy means the view does not release the SurfaceTexture
 * itself.
 */
package app.audio;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import app.ui.widget.ProtractorActivity;

public class CameraTextureListener implements TextureView.SurfaceTextureListener {
    public final ProtractorActivity activity;

    public CameraTextureListener(ProtractorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        ProtractorActivity.setTextureAvailable(activity, true);
        activity.startCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

    }
}
