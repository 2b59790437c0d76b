/*
 * Shows a back-camera preview through the Camera2 API and takes a single still JPEG when the
 * action text is pressed. startCamera starts a background thread, picks a camera id and opens it.
 * cameraStateCallback then sizes the TextureView buffer and creates a session with both the
 * preview and ImageReader surfaces, handing the preview builder to VideoSessionCallback. onClick
 * toggles measured: one press sends a still capture to the ImageReader, whose listener closes the
 * camera and hides the preview. The next press restarts the camera. cameraPending, set through
 * setTextureAvailable, decides whether onResume restarts the camera.
 */
package app.ui.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tencent.mmkv.MMKV;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import app.ui.base.toast.ToastCompat;
import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;
import app.context.AppContextHolder;
import com.weldeza.stepcount.common_ui.widget.TitleBar;

import app.audio.BaseActivity;
import app.audio.MigrationV1;
import app.audio.PrefsUtil;
import app.audio.ScreenWidthDialog;
import app.audio.VideoSessionCallback;
import app.audio.VideoTextureListener;

public class ProtractorActivity extends BaseActivity implements View.OnClickListener {

    public TextureView textureView;

    public ImageReader imageReader;

    public CameraManager cameraManager;

    /**
     * Maps the display rotation (0–3, as from Display.getRotation) to a JPEG orientation in
     * degrees: 0 gives 90, 1 gives 0, 2 gives 270 and 3 gives 180.
     */
    public static SparseIntArray orientationMap = new SparseIntArray();

    public CameraDevice cameraDevice;

    public CameraCaptureSession captureSession;

    public String cameraId;

    public Surface previewSurface;

    public TextureView.SurfaceTextureListener textureListener;

    public TextView actionText;

    public TitleBar titleBar;

    public HandlerThread cameraThread;

    /**
     * backgroundHandler runs capture-session work on cameraThread; mainHandler delivers the
     * camera-open and image callbacks on the main thread.
     */
    public Handler backgroundHandler;

    public Handler mainHandler;

    public boolean cameraPending;

    /**
     * False while waiting for a capture press; true after one, so the next press restarts the
     * camera.
     */
    public boolean measured;

    static {
        orientationMap.append(0,90);
        orientationMap.append(1,0);
        orientationMap.append(2,270);
        orientationMap.append(3,180);
    }

    /**
     * Stores the flag on the given activity and returns it unchanged.
     */
    public static boolean setTextureAvailable(ProtractorActivity activity, boolean pending) {
        activity.cameraPending = pending;
        return pending;
    }

    @Override
    public int getLayoutId() {
        return ResIdsMid.protractorLayout;
    }

    @Override
    public void initEvent() {
        // Read the first-launch flag from MMKV according to the default value's type
        Boolean defaultValue = Boolean.TRUE;
        Object isFirst = null;
        // defaultValue is a Boolean, so only the Boolean branch can match; isFirst is therefore
        // the decoded flag with default true, and the cast below cannot fail.
        if ((Object) defaultValue instanceof String) {
            String stringDefault = (String) (Object) defaultValue;
            MMKV kv = MigrationV1.store;
            isFirst = kv.decodeString("is_first_protractor", stringDefault);
        } else if ((Object) defaultValue instanceof Integer) {
            int intDefault = (Integer) (Object) defaultValue;
            MMKV kv = MigrationV1.store;
            isFirst = kv.decodeInt("is_first_protractor", intDefault);
        } else if (defaultValue instanceof Boolean) {
            MMKV kv = MigrationV1.store;
            isFirst = kv.decodeBool("is_first_protractor", true);
        } else if ((Object) defaultValue instanceof Float) {
            float floatDefault = (Float) (Object) defaultValue;
            MMKV kv = MigrationV1.store;
            isFirst = kv.decodeFloat("is_first_protractor", floatDefault);
        } else if ((Object) defaultValue instanceof Long) {
            long longDefault = (Long) (Object) defaultValue;
            MMKV kv = MigrationV1.store;
            isFirst = kv.decodeLong("is_first_protractor", longDefault);
        }
        if((Boolean) isFirst){
            new ScreenWidthDialog(activity).show();
        }
        // Storing false makes the help dialog appear only on the first launch.
        PrefsUtil.putMmkv("is_first_protractor",Boolean.FALSE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        textureView = findViewById(ResIdsLarge.protractorTexture);
        actionText = findViewById(ResIdsLarge.protractorAction);
        titleBar = findViewById(ResIdsLarge.toolTitleBar);
        textureListener = new VideoTextureListener(this);
        actionText.setOnClickListener(this);
        textureView.setSurfaceTextureListener(textureListener);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProtractorHelpDialog(v);
            }
        });
    }

    @Override
    public boolean useImmersiveMode() {
        return true;
    }

    public final void startCamera() {
        // Quitting the previous thread before replacing it keeps repeated restarts from leaving
        // old loopers running.
        if (cameraThread != null) {
            cameraThread.quit();
        }
        cameraThread = new HandlerThread("Camera2");
        cameraThread.start();
        backgroundHandler = new Handler(cameraThread.getLooper());
        mainHandler = new Handler(getMainLooper());
        try {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIds = cameraManager.getCameraIdList();
            // With no cameras, a toast is shown and the method returns before the ImageReader is
            // created.
            if (cameraIds == null || cameraIds.length == 0) {
                ToastCompat.show(AppContextHolder.getContext(),"没有可用相机",0);
                return;
            }
            // The loop does not stop at the first match, so the last back-facing id wins. With no
            // back-facing camera, cameraId keeps its previous value, or takes the first listed id
            // when it is still null.
            for (String id : cameraIds) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                if (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                }
            }
            if (cameraId == null) {
                cameraId = cameraIds[0];
            }
            // Without camera permission no camera is opened, but the ImageReader below is still
            // created.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraManager.openCamera(cameraId, cameraStateCallback, mainHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        if (imageReader != null) {
            imageReader.close();
        }
        // A 1080 × 1920 JPEG reader that holds at most one image; it receives the still capture
        // sent by onClick.
        imageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {

            @Override
            public void onImageAvailable(ImageReader reader) {
                // Closing the device ends the preview once a still arrives; the JPEG bytes of
                // plane 0 are then copied into a new array.
                CameraDevice cameraDevice1 = cameraDevice;
                if (cameraDevice1 != null) {
                    cameraDevice1.close();
                }
                if (textureView != null) {
                    textureView.setVisibility(View.GONE);
                }
                Image image = reader.acquireNextImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
            }
        }, mainHandler);
    }

    public void showProtractorHelpDialog(View view) {
        new ScreenWidthDialog(activity).show();
    }

    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice device) {
            cameraDevice = device;
            try {
                CaptureRequest.Builder builder = null;
                if (cameraDevice != null) {
                    builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                }
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                // A missing id, characteristics entry, stream map or size list returns early,
                // leaving the device open with no session.
                if (cameraId == null) {
                    return;
                }
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (cameraCharacteristics == null) {
                    return;
                }
                StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    return;
                }
                Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
                if (outputSizes == null) {
                    return;
                }
                List<Size> sizeList = Arrays.asList(outputSizes);
                DisplayMetrics metrics = ProtractorActivity.this.getResources().getDisplayMetrics();
                // The buffer size is picked by PrefsUtil.chooseOptimalSize from the screen's pixel
                // width and height and the supported SurfaceTexture sizes; a null result skips the
                // session.
                Size size = PrefsUtil.chooseOptimalSize(true, metrics.widthPixels, metrics.heightPixels, sizeList);
                if (size != null) {
                    surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    previewSurface = new Surface(surfaceTexture);
                    if (builder != null) {
                        builder.addTarget(previewSurface);
                        // Both surfaces have to be session outputs for the still request in
                        // onClick to target them.
                        cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface())
                                , new VideoSessionCallback(ProtractorActivity.this, builder), backgroundHandler);
                    }
                }
            } catch (Exception p) {
                // Any failure, including a missing SurfaceTexture, closes the device and clears
                // the field.
                Log.e("ProtractorActivity", "onOpened", p);
                device.close();
                cameraDevice = null;
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            // The failed device is always closed; the field is cleared only if it still refers to
            // that device.
            camera.close();
            if (cameraDevice == camera) {
                cameraDevice = null;
            }
        }
    };

    @Override
    public void onClick(View v) {
        Integer viewId = null;
        if(v != null){
            viewId = v.getId();
        }
        if (viewId != null && viewId == actionText.getId()) {
            if (!measured) {
                // A capture needs both an open device and a session; otherwise the press only
                // switches the state and label.
                if (cameraDevice != null && captureSession != null) {
                    try {
                        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                        builder.addTarget(previewSurface);
                        builder.addTarget(imageReader.getSurface());
                        // Uses continuous-picture focus and auto-flash exposure, with the JPEG
                        // orientation taken from orientationMap for the current display rotation,
                        // e.g. rotation 1 gives 0°.
                        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                        builder.set(CaptureRequest.JPEG_ORIENTATION, orientationMap.get(ProtractorActivity.this.getWindowManager().getDefaultDisplay().getRotation()));
                        CaptureRequest captureRequest = builder.build();
                        // Stopping the repeating preview and aborting queued captures lets the
                        // single still request run next; its image reaches the ImageReader
                        // listener.
                        captureSession.stopRepeating();
                        captureSession.abortCaptures();
                        captureSession.capture(captureRequest, null, backgroundHandler);
                    } catch (Exception t) {
                        t.printStackTrace();
                    }
                    // measured becomes true even when building or sending the capture threw.
                    measured = true;
                    actionText.setText("重新测量");
                } else {
                    measured = true;
                    actionText.setText("重新测量");
                }
            } else {
                //先开启摄像头
                Log.i("ProtractorActivity", "初始化Camera");
                // Camera2 needs API 21 (LOLLIPOP); on older devices this press changes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startCamera();
                    measured = false;
                    actionText.setText("确定");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }
        if (imageReader != null) {
            imageReader.close();
        }
        if (cameraThread != null) {
            cameraThread.quit();
        }
    }

    @Override
    public void onPause() {
        // Closes the device and session before super.onPause; the reader and thread remain until
        // onDestroy or the next startCamera.
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera reopens on resume only while cameraPending is true.
        if (cameraPending) {
            startCamera();
        }
    }
}
