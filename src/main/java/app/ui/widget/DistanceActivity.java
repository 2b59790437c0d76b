package app.ui.widget;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.common.LayoutIds;
import app.lifecycle.StringDecoder;
import app.ui.main.SecureActivity;
import app.ui.widgets.CameraPreview;
import app.ui.widgets.DismissDialog;
import app.ui.widgets.NumberInputDialog;
import app.ui.widgets.SharedPrefs;

public class DistanceActivity extends SecureActivity implements SensorEventListener {

    public static int eyeHeight = 150;

    public TextView resultView;
    public TextView angleView;
    public TextView hintView;
    public AlphaPressImageView measureButton;
    public FrameLayout cameraContainer;
    public TextView helpView;
    public ImageView backButton;
    public Camera camera = null;

    public static TextView eyeHeightView;

    public Sensor orientationSensor = null;
    public int sampleCount = 0;
    public float angle = 0;

    public int measureState = 0;
    public String firstAngleText;
    public String secondAngleText;
    public String firstDistanceText = StringDecoder.decode("");
    public String secondDistanceText = StringDecoder.decode("");
    public String resultText;
    public String angleText;
    public float distance = 0;
    public SensorManager sensorManager = null;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutDistance);
        requestCameraPermission();
        bindViews();
        loadSettings();
        bindListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHeight();
        cameraContainer.removeAllViews();
        if (ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            setupCameraPreview();
        }
        sensorManager.registerListener(
                this,
                orientationSensor,
                SensorManager.SENSOR_DELAY_UI
        );
    }

    @Override
    public void onDestroy() {
        if (eyeHeightView == findViewById(app.common.ViewIds.viewEyeHeight)) {
            eyeHeightView = null;
        }
        super.onDestroy();
    }

    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        angle = Math.abs(event.values[1]);
        if (sampleCount % 5 == 0) {
            angleText = String.format(
                    Locale.CHINA,
                    StringDecoder.decode(""),
                    angle
            );
            angleView.setText(
                    StringDecoder.decode("") + angleText);
        }
        sampleCount++;
    }

    public final Camera openCamera() {
        Camera cam;
        try {
            cam = Camera.open();
        } catch (Exception e) {
            return null;
        }
        try {
            cam.setDisplayOrientation(90);
            Camera.Parameters params = cam.getParameters();
            params.setFocusMode(
                    StringDecoder.decode(""));
            cam.setParameters(params);
        } catch (Exception ignored) {
        }
        return cam;
    }

    public final void requestCameraPermission() {
        String[] permissions = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        if (ContextCompat.checkSelfPermission(this,
                StringDecoder.decode("")) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, permissions, 5);
        }
    }

    public final void setupCameraPreview() {
        if (camera == null) {
            camera = openCamera();
        }
        CameraPreview preview = new CameraPreview(this, camera);
        cameraContainer.addView(preview);
    }

    public void loadSettings() {
        eyeHeight = (int) SharedPrefs.get(this,
                StringDecoder.decode(""), 150);
        eyeHeightView.setText(eyeHeight + StringDecoder.decode(""));
        sensorManager = (SensorManager) getSystemService(
                StringDecoder.decode(""));
        orientationSensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION);
        boolean isFirstUse = (boolean) SharedPrefs.get(
                this,
                StringDecoder.decode(""),
                true
        );
        if (isFirstUse) {
            SharedPrefs.put(
                    this,
                    StringDecoder.decode(""),
                    false
            );
        }
    }

    public void bindListeners() {
        measureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap: horizontal distance from eye height and tilt; second tap: height from that distance
                if (measureState == 0) {
                    measureState = 1;
                    updateHint();
                    float heightOffset = (float) (eyeHeight *
                            Math.tan(angle * Math.PI / 180D));
                    distance = heightOffset < 0 ? -heightOffset : heightOffset;
                    resultText = StringDecoder.decode("") + String.format(
                            Locale.CHINA,
                            StringDecoder.decode(""),
                            distance / 100F
                    ) + StringDecoder.decode("");
                    resultView.setText(resultText);
                    firstAngleText = angleText;
                    firstDistanceText = String.format(
                            Locale.CHINA,
                            StringDecoder.decode(""),
                            distance / 100F
                    ) + StringDecoder.decode("");
                } else if (measureState == 1) {
                    measureState = 0;
                    updateHint();
                    float heightOffset = (float) (distance *
                            Math.tan((angle - 90) * Math.PI / 180D));
                    float totalDistance = eyeHeight + (heightOffset < 0 ? -heightOffset : heightOffset);
                    secondDistanceText = String.format(
                            Locale.CHINA,
                            StringDecoder.decode(""),
                            totalDistance / 100
                    ) + StringDecoder.decode("");
                    resultText += StringDecoder.decode("") + String.format(
                            Locale.CHINA,
                            StringDecoder.decode(""),
                            totalDistance / 100
                    ) + StringDecoder.decode("");
                    resultView.setText(resultText);
                    secondAngleText = angleText;
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), "" + eyeHeight);
                    bundle.putString(StringDecoder.decode(""), secondDistanceText);
                    bundle.putString(StringDecoder.decode(""), secondAngleText);
                    bundle.putString(StringDecoder.decode(""), firstAngleText);
                    bundle.putString(StringDecoder.decode(""), firstDistanceText);
                    Intent intent = new Intent(DistanceActivity.this, DistanceDataActivity.class);
                    intent.putExtra(StringDecoder.decode(""), bundle);
                    startActivity(intent);
                }
            }
        });
        updateHint();
        eyeHeightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberInputDialog dialog = new NumberInputDialog(DistanceActivity.this) {
                    @Override
                    public void onConfirm() {
                        refreshHeight();
                    }
                };
                dialog.show();
            }
        });
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DismissDialog dialog = new DismissDialog(DistanceActivity.this);
                dialog.show();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void updateHint() {
        if (measureState == 0) {
            hintView.setText(StringDecoder.decode(""));
        } else if (measureState == 1) {
            hintView.setText(StringDecoder.decode(""));
        }
    }

    public void bindViews() {
        TextView heightView = findViewById(app.common.ViewIds.viewEyeHeight);
        resultView = findViewById(app.common.ViewIds.viewResult);
        angleView = findViewById(app.common.ViewIds.viewAngle);
        measureButton = findViewById(app.common.ViewIds.viewMeasure);
        cameraContainer = findViewById(app.common.ViewIds.viewCameraContainer);
        hintView = findViewById(app.common.ViewIds.viewHint);
        eyeHeightView = findViewById(app.common.ViewIds.viewEyeHeight);
        helpView = findViewById(app.common.ViewIds.viewHelp);
        backButton = findViewById(app.common.ViewIds.viewBack);
    }

    public void refreshHeight() {
        eyeHeight = (int) SharedPrefs.get(this,
                StringDecoder.decode(""), 150);
        eyeHeightView.setText(eyeHeight + StringDecoder.decode(""));
    }
}
