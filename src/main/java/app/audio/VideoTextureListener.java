/*
 * Starts the ProtractorActivity camera when its TextureView surface appears. The availability flag
 * is set first, so startCamera runs with it already true. Size and frame updates are ignored, and
 * returning false on destroy keeps the view from releasing the SurfaceTexture itself.
 */
package app.audio;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;

import app.ui.widget.ProtractorActivity;

public class VideoTextureListener implements TextureView.SurfaceTextureListener {
    public final ProtractorActivity activity;

    public VideoTextureListener(ProtractorActivity activity) {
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
