package app.camera2;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import app.lifecycle.StringDecoder;
import app.toast.ToastShower;

import app.context.AppContextHolder;

public class CameraPreview implements
        SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String TAG = StringDecoder.decode("");
    public Activity activity;
    public FrameListener callback;
    public Camera camera;
    public int cameraId = 0;
    public SurfaceHolder holder;
    public SurfaceView surfaceView;

    public interface FrameListener {
        void onFrame(byte[] data, int width, int height) throws CloneNotSupportedException;
    }

    public CameraPreview(Activity activity, SurfaceView surfaceView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {}

    public final boolean hasCameraFeature() {
        return this.activity.getPackageManager().hasSystemFeature(StringDecoder.decode(""));
    }

    public void openCamera() {
        if (!hasCameraFeature()) {
            ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
            this.activity.finish();
            return;
        }

        try {
            camera = Camera.open(cameraId);
            if(null == camera){
                ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
                this.activity.finish();
            }
            holder = surfaceView.getHolder();
            holder.addCallback(this);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            startPreview(holder);
        } catch (Exception e) {
            ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
            this.activity.finish();
        }
    }

    public final void setCameraDisplayOrientation(int i, Camera camera) {
        if (null == camera) {
            return;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(i, cameraInfo);
        int i2;
        switch (this.activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case 1:
                i2 = 90;
                break;
            case 2:
                i2 = 180;
                break;
            case 3:
                i2 = 270;
                break;
            default:
                i2 = 0;
                break;
        }
        i2 = cameraInfo.facing == 1 ? (360 - ((cameraInfo.orientation + i2) % 360)) % 360 : ((cameraInfo.orientation - i2) + 360) % 360;
        camera.setDisplayOrientation(i2);
    }

    public void startPreview(SurfaceHolder surfaceHolder) {
        if (this.camera == null) {
            return;
        }
        try {
            this.camera.setPreviewDisplay(surfaceHolder);
            this.camera.setPreviewCallback(this);
            setCameraDisplayOrientation(this.cameraId, this.camera);
            Camera.Parameters parameters = this.camera.getParameters(); //获取相机参数
            //设备不支持
            if (parameters == null) {
                ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
                this.activity.finish();
                return;
            }
            this.camera.setParameters(parameters);
            this.camera.startPreview();
        } catch (IOException e) {
            ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
            this.activity.finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        if (this.holder.getSurface() != null && this.camera != null) {
            try {
                this.camera.stopPreview();
            } catch (Exception e) {
            }
            startPreview(this.holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] bArr, Camera camera) {
        try {
            if (bArr != null) {
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    if (parameters == null) {
                        ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
                        this.activity.finish();
                        return;
                    }
                    Camera.Size previewSize = parameters.getPreviewSize();
                    if (previewSize == null) {
                        ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
                        this.activity.finish();
                    } else if (this.callback != null) {
                        this.callback.onFrame(bArr, previewSize.width, previewSize.height);
                    }
                    return;
                }
            }
            ToastShower.show(AppContextHolder.getContext(), StringDecoder.decode(""), 0);
            this.activity.finish();
        } catch (Exception e) {
        }
    }

    public void setFrameListener(FrameListener frameListener) {
        this.callback = frameListener;
    }

    public synchronized void releaseCamera() {
        try {
            if (this.camera != null) {
                try {
                    this.camera.setPreviewCallback(null);
                    this.camera.stopPreview();
                } catch (Exception e) {
                }
                this.camera.release();
                this.camera = null;
            }
            if (this.holder != null) {
                this.holder.removeCallback(this);
                this.holder = null;
            }
        } catch (Exception e) {
        }
    }

    public void stopPreview2() {
        try {
            if (this.camera != null) {
                this.camera.stopPreview();
            }
        } catch (Exception e) {
        }
    }

    public void flashOn() {
        Log.d(TAG, StringDecoder.decode("") + (camera == null));
        if (camera != null) {
            try {
                Camera.Parameters params = camera.getParameters();
                new StringBuilder().append(StringDecoder.decode("")).append(params == null);
                if (params == null) {
                    return;
                }
                params.setFlashMode(StringDecoder.decode(""));
                camera.setParameters(params);
            } catch (Exception e) {
            }
        }
    }

    public void flashOff() {
        if (camera != null) {
            try {
                Camera.Parameters params = camera.getParameters();
                if (params == null) {
                    return;
                }
                params.setFlashMode(StringDecoder.decode(""));
                camera.setParameters(params);
            } catch (Exception e) {
            }
        }
    }
}
