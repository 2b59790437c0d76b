/*
 * Shows a legacy Camera preview on a SurfaceView. The constructor registers the view as its own
 * holder callback, surfaceCreated attaches the camera to the holder and starts the preview, and
 * surfaceChanged stops and restarts the preview on the same holder. The Camera arrives already
 * opened from the caller, and nothing here opens or releases it.
 */
package app.audio;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public SurfaceHolder surfaceHolder = null;
    public Camera camera = null;

    public CameraPreview(Context context, Camera camera)//定义构造的自定义参数
    {
        super(context);
        this.camera = camera;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback((SurfaceHolder.Callback) this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            camera.setPreviewDisplay(this.surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // A size change with no surface is ignored, and a failing stopPreview is only printed, so
        // the restart below still runs.
        if (this.surfaceHolder.getSurface() == null)//预览surface不存在
            return;
        try {
            camera.stopPreview();//关闭预览
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("CameraPreview", "宽：" + i1);
        Log.i("CameraPreview", "高：" + i2);

        try {
            camera.setPreviewDisplay(this.surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
