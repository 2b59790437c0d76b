/*
 * Shows a bubble level driven by device sensors. Orientation events update the roll and pitch text
 * and two disabled seek bars on every fifth such event. Accelerometer and magnetic events refresh
 * cached vectors. After any event, the rotation matrix is rebuilt from those vectors and pitch and
 * roll are mapped to a bubble point on PointerView. That point is clamped to the dial and the view
 * is redrawn. initViews must run before initEvent, which uses the seek bars, and onResume
 * registers sensors only after initEvent has set sensorManager.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.text.DecimalFormat;

import app.ui.res2.ResIdsLarge;
import app.ui.res2.ResIdsMid;

import app.audio.BaseActivity;
import com.weldeza.stepcount.common_ui.widget.TitleBar;

public class LevelActivity extends BaseActivity implements SensorEventListener {

    /**
     * Counts orientation events only; the text and bars refresh when it is a multiple of 5.
     */
    public int count = 0;

    public SensorManager sensorManager;

    public PointerView pointerView;

    public TextView rollText;

    public TextView pitchText;

    public LevelSeekBar pitchIndicator;

    public AppCompatSeekBar  rollSeekBar;

    /**
     * Latest accelerometer and magnetometer vectors; each stays all zero until the first event of
     * its type.
     */
    public final float[] accelerometerValues = new float[3];

    public final float[] magnetometerValues = new float[3];

    /**
     * Azimuth, pitch and roll in radians, as filled by SensorManager.getOrientation.
     */
    public final float[] orientationAngles = new float[3];

    public final float[] rotationMatrix = new float[9];

    @Override
    public int getLayoutId() {
        return ResIdsMid.levelLayout;
    }

    @Override
    public void initEvent() {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        pitchIndicator.setProgress(0);
        // Both bars are disabled so only sensor data moves them, not touches.
        pitchIndicator.setEnabled(false);
        rollSeekBar.setProgress(0);
        rollSeekBar.setEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        TitleBar titleBar = findViewById(ResIdsLarge.toolTitleBar);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pointerView = findViewById(ResIdsLarge.levelPointer);
        ImageView imageView = findViewById(ResIdsLarge.levelImage);
        rollText = findViewById(ResIdsLarge.levelRollText);
        pitchText = findViewById(ResIdsLarge.levelPitchText);
        pitchIndicator = findViewById(ResIdsLarge.levelPitchBar);
        rollSeekBar = findViewById(ResIdsLarge.levelRollBar);
    }

    @Override
    public boolean useImmersiveMode() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // sensorManager is null until initEvent runs, so no listener is registered before that.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_NORMAL);
            Sensor orientation = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(this, orientation, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            return;
        }
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ORIENTATION) {
            if (count % 5 == 0) {
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.applyPattern("0.0");
                rollText.setText(decimalFormat.format(Math.abs(event.values[2])) + "°");
                pitchText.setText(decimalFormat.format(Math.abs(event.values[1])) + "°");
                // Casts truncate toward zero: pitch −10.7 gives 40 − (−10) = 50 and roll 15.9
                // gives 15 + 40 = 55, so 40 is the level position on both bars.
                pitchIndicator.setProgress(40 - (int) event.values[1]);
                rollSeekBar.setProgress((int) event.values[2] + 40);
            }
            count++;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerValues, 0, magnetometerValues.length);
        }
        // Runs for every event type, combining the last cached accelerometer and magnetometer
        // vectors.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        PointerView view = this.pointerView;
        double roll = -orientationAngles[2];
        double pitch = orientationAngles[1];
        float radius = view.backgroundHalfWidth;
        float maxOffset = radius - view.overlayHalfWidth;
        // Pixels per radian, chosen so a 90° tilt reaches the dial radius. A 200 px radius gives
        // about 127.3 px/rad, so a pitch of 0.2 rad moves the bubble about 25.5 px.
        double scale = radius / Math.toRadians(90.0);
        PointF center = view.offset;
        // Subtracting a negated product adds it: x = center.x + roll·scale and y = center.y +
        // pitch·scale, with roll already negated above.
        PointF bubble = new PointF((float) (center.x - -(roll * scale)), (float) (center.y - -(pitch * scale)));
        view.overlayPoint = bubble;
        // Squared lengths are compared to skip a square root. With maxOffset 150, an offset of
        // (180, 0) is pulled back to (150, 0), while (120, 90) lies exactly on the edge and is
        // kept.
        float dx = bubble.x - view.offset.x;
        float dy = view.offset.y - bubble.y;
        // keep the bubble inside the dial
        if (dx * dx + dy * dy - maxOffset * maxOffset > 0.0F) {
            PointF point = view.overlayPoint;
            // The atan2 angle keeps the bubble's direction from the center; adding 2π to a
            // negative angle leaves its cosine and sine unchanged.
            double angle = Math.atan2(point.y - view.offset.y, point.x - view.offset.x);
            if (angle < 0.0) {
                angle += 2 * Math.PI;
            }
            point.set((float) (view.offset.x + Math.cos(angle) * maxOffset),
                    (float) (view.offset.y + maxOffset * Math.sin(angle)));
        }
        view.invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
