/*
 * Measures an object's distance and height from the phone's tilt and the user's stored height,
 * over a live camera preview. onSensorChanged keeps cameraAngle, pitchAngle and a throttled angle
 * text current. While trackingEnabled is 0, it also recomputes horizontalDistance from the pitch.
 * _lambda$initEvent$4$DistanceActivity is a two-step cycle on measureStep: the first call shows
 * the distance and freezes horizontalDistance. The second computes the target height from that
 * frozen distance and the current pitch, then opens DistanceResultActivity with every result.
 * onResume and onPause open and release the camera and sensor listener as a pair.
 */
package app.ui.widget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;

import app.audio.DistanceClickListener;
import app.audio.FinishClickListener;
import app.audio.PrefsUtil;
import app.audio.ShowConfirmDialogListener;
import app.audio.ShowHeightDialogListener;
import app.audio.CameraPreview;

public class DistanceActivity2 extends AppCompatActivity implements SensorEventListener {

    public TextView heightValueText;
    public TextView distanceValueText;
    public TextView angleValueText;
    public TextView helpButton;
    public TextView positionLabel;
    public AlphaPressImageView measureButton;
    public ImageView infoIcon;
    public SensorManager sensorManager = null;
    public Camera camera = null;
    public FrameLayout cameraContainer;
    public Sensor orientationSensor = null;
    /**
     * 个人身高
     */
    public int personalHeight = 150;

    /**
     * 0 lets onSensorChanged recompute horizontalDistance on each event, and 1 freezes it between
     * the two measuring steps; the initial -1 also blocks updates until onCreate sets 0.
     */
    public int trackingEnabled = -1;
    /**
     * 0 当前状态是底部，1当前状态是顶部
     */
    public int measureStep;

    /**
     * Raw signed pitch in degrees from values[1] of the last event; cameraAngle holds its absolute
     * value.
     */
    public double pitchAngle;
    public float cameraAngle;
    /**
     * Horizontal distance in cm derived from eye height (personalHeight − 12) and the pitch; it
     * stays fixed while trackingEnabled is 1.
     */
    public double horizontalDistance;
    /**
     * Result strings in the form "<n> cm"; the first measuring step overwrites the distance text
     * and the second overwrites the height text.
     */
    public String targetDistanceText = "1";
    public String targetHeightText = "2";
    public String angleUp;
    public String angleDown;
    /**
     * Counts every sensor event so the angle text refreshes only when the count is a multiple of 5
     * (0, 5, 10, …).
     */
    public int sensorCounter;

    /**
     * Distance in cm, computed at the first step as personalHeight × tan(cameraAngle).
     */
    public float distanceToObject;

    /**
     * Latest two-decimal angle string; null until the first sensor event, which always sets it
     * because the counter starts at 0.
     */
    public String angleText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResIdsMid.distanceLayout);
        trackingEnabled = 0;
        int cameraPermissionCode = 5;
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The storage permissions are requested only together with the camera one, and only while
        // camera access is denied; 5 is the request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, permissions, cameraPermissionCode);
        }
        heightValueText = findViewById(ResIdsLarge.distanceHeightText);
        distanceValueText = findViewById(ResIdsLarge.distanceValueText);
        angleValueText = findViewById(ResIdsLarge.distanceAngleText);
        measureButton = findViewById(ResIdsLarge.distanceMeasureButton);
        cameraContainer = findViewById(ResIdsLarge.distanceCameraContainer);
        positionLabel = findViewById(ResIdsLarge.distancePositionText);
        helpButton = findViewById(ResIdsLarge.distanceHelpButton);
        infoIcon = findViewById(ResIdsLarge.distanceInfoIcon);
        // Falls back to 150 cm when nothing is stored; the cast needs the stored value to be an
        // Integer.
        personalHeight = (int) PrefsUtil.getPref(DistanceActivity2.this, "personal_height", 150);
        heightValueText.setText(personalHeight + "cm");
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The orientation sensor reports azimuth, pitch and roll in degrees in values[0..2]; only
        // the pitch is used here.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        boolean isFirstDistance = (boolean) PrefsUtil.getPref(DistanceActivity2.this, "first_distance", true);
        if (isFirstDistance) {
            PrefsUtil.savePref(DistanceActivity2.this, "first_distance", false);
        }
        measureButton.setOnClickListener(new DistanceClickListener(this));
        // Shows the bottom label, because measureStep starts at 0.
        setPositionLabelText();
        heightValueText.setOnClickListener(new ShowHeightDialogListener(this));
        helpButton.setOnClickListener(new ShowConfirmDialogListener(this));
        infoIcon.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing and clearing the camera lets onResume reopen it; unregistering the listener
        // stops sensor callbacks while the screen is hidden.
        if (camera != null) {
            camera.release();
            this.camera = null;
        }
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored height so a value saved while this screen was paused is shown.
        refreshPersonalHeight();
        // Clears the old preview so repeated resumes don't stack CameraPreview views.
        this.cameraContainer.removeAllViews();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (this.camera == null) {
                camera = null;
                try {
                    // Opens the first back-facing camera; on failure the exception is printed and
                    // camera stays null.
                    camera = Camera.open();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (camera != null) {
                    try {
                        // Rotates the preview 90 degrees for portrait display; a failure while
                        // setting focus parameters is ignored, so the preview is still added.
                        camera.setDisplayOrientation(90);
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                        camera.setParameters(parameters);
                    } catch (Exception e) {
                    }
                }
            }
            // Added even when opening failed, in which case the preview gets a null camera.
            CameraPreview cameraPreview = new CameraPreview(this, this.camera);
            this.cameraContainer.addView(cameraPreview);
        }
        // Registered whether or not the camera permission was granted, so angle tracking works
        // without a preview.
        this.sensorManager.registerListener(this, this.orientationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void refreshPersonalHeight() {
        personalHeight = (Integer) PrefsUtil.getPref(DistanceActivity2.this, "personal_height", 150);
        this.heightValueText.setText(personalHeight + "cm");
    }

    /**
     * Only steps 0 and 1 have labels (bottom and top); any other value leaves the text unchanged.
     */
    public final void setPositionLabelText() {
        if (measureStep == 0) {
            this.positionLabel.setText("底部");
        } else if (measureStep == 1) {
            this.positionLabel.setText("顶部");
        }
    }

    public void _lambda$initEvent$0$DistanceActivity(View v) {
        finish();
    }

    /**
     * Step 0 measures the distance and moves to step 1; step 1 measures the height, opens the
     * result screen and returns to step 0.
     */
    public void _lambda$initEvent$4$DistanceActivity(View v) {
        if (this.measureStep == 0) {
            this.measureStep = 1;
            setPositionLabelText();
            // Example: height 150 and cameraAngle 45 give 150 × tan 45° = 150 cm, shown as 1.500 m
            // after dividing by 100; the sign flip below handles tangents that are negative past
            // 90°.
            this.distanceToObject = (float) (this.personalHeight * Math.tan(this.cameraAngle * Math.PI / 180));
            if (this.distanceToObject < 0) {
                this.distanceToObject = -distanceToObject;
            }
            String p = "人距物体距离:" + String.format(Locale.CHINA, "%.3f", distanceToObject / 100.0f) + " m";
            this.distanceValueText.setText(p);
            // Stores the bottom angle and the current horizontal distance; setting trackingEnabled
            // to 1 keeps onSensorChanged from changing horizontalDistance until the second step.
            this.angleDown = (this.angleText);
            this.targetDistanceText = ((int) this.horizontalDistance + " cm");
            this.trackingEnabled = 1;
        } else if (this.measureStep == 1) {
            this.measureStep = 0;
            setPositionLabelText();
            StringBuilder sb = new StringBuilder();
            double angle = Math.abs(pitchAngle);
            double value = 0;
            // angle is an absolute value, so it is never negative. From 0 to 90 it uses the
            // tangent. Above 90 and up to 180 it adds horizontalDistance × tan(angle − 90).
            // Above 180, value stays 0.
            if (angle < 0 || angle > 90) {
                if (90 <= angle && angle <= 180) {
                    // Example: horizontalDistance 138, height 150 and angle 120° give 138 × tan
                    // 30° + 138 ≈ 217.7, written as 217 cm.
                    value = this.horizontalDistance * Math.tan(Math.toRadians(angle - 90)) + personalHeight - 12.0;
                }
                if (angle == 90) {
                    value = personalHeight - 12;
                }
            } else {
                // Example: height 150, horizontalDistance 138 and angle 60° give 138 − 138 / tan
                // 60° ≈ 138 − 79.7 = 58.3, written as 58 cm.
                value = personalHeight - 12 - (horizontalDistance / Math.tan(Math.toRadians(angle)));
            }
            // The int cast truncates toward zero, so a result of −101.3 becomes "-101 cm".
            sb.append((int) value).append(" cm");
            this.targetHeightText = sb.toString();
            this.angleUp = (this.angleText);
            Bundle bundle = new Bundle();
            // Every value goes into the bundle as a string, and the bundle travels under the
            // "data" extra.
            bundle.putString("personal_height", this.personalHeight + "");
            bundle.putString("target_height", this.targetHeightText);
            bundle.putString("angle_up", angleUp);
            bundle.putString("angle_down", this.angleDown);
            bundle.putString("target_distance", this.targetDistanceText);
            Intent intent = new Intent(this, DistanceResultActivity.class);
            intent.putExtra("data", bundle);
            startActivity(intent);
            // Turns distance tracking back on for the next measurement.
            this.trackingEnabled = 0;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The absolute pitch drives the angle display and the first step; the signed pitch is kept
        // separately below.
        this.cameraAngle = Math.abs(event.values[1]);
        //update angle text
        if (this.sensorCounter % 5 == 0) {
            this.angleText = String.format(Locale.CHINA, "%.2f", cameraAngle);
            this.angleValueText.setText("镜头角度：" + String.format(Locale.CHINA, "%.2f", cameraAngle));
        }
        this.sensorCounter++;
        this.pitchAngle = event.values[1];
        if (this.trackingEnabled == 0) {
            // Example: height 150 and pitch −45° give 138 / tan 45° = 138 cm, and −60° gives 138 /
            // tan 30° ≈ 239 cm. At pitch 0, tan 90° is huge, so the result is near zero.
            this.horizontalDistance = (double) (this.personalHeight - 12) / Math.tan(Math.toRadians(90 - Math.abs(this.pitchAngle)));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
