/*
 * Singleton that turns accelerometer readings into a smoothed azimuth in degrees. onSensorChanged
 * only stores the raw axes. pollTask runs update every 50 ms on the handler until stopped is set.
 * Each update low-pass filters the axes, picks an angle from display rotation or tilt, eases
 * rotationOffset with a damped step and then calls onComplete on every listener.
 */
package app.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class OrientationSensor implements SensorEventListener {
    static {
        Build.MODEL.equals("sdk");
    }

    public static volatile OrientationSensor instance;
    public final SensorManager sensorManager;

    public final Sensor accelerometer;
    public float azimuth;
    public double rotationOffset;
    public double angularVelocity = 0;
    /**
     * Errors from update are swallowed so the loop keeps rescheduling itself; stopped is checked
     * only when a run starts.
     */
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (stopped)
                return;
            try {
                update();
            } catch (Exception ex) {

            }
            handler.postDelayed(pollTask, 50);
        }
    };
    public Handler handler = null;
    public boolean stopped = true;

    /**
     * Double-checked locking on the volatile field yields one instance; later calls ignore their
     * Context and return the first one.
     */
    public static OrientationSensor getInstance(Context ctx) {
        if (instance == null) {
            synchronized (OrientationSensor.class) {
                if (instance == null) {
                    instance = new OrientationSensor(ctx);
                }
            }
        }
        return instance;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        accelX = event.values[0];
        accelY = event.values[1];
        accelZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public final List<RecorderCallback> listeners = new ArrayList<>();
    public float accelX = 0, accelY = 0, accelZ = 0;
    public double filteredX = 0.;
    public double filteredY = 0.;
    public double filteredZ = 0.;


    public Context context = null;
    public float screenRotationDegrees = 0;

    public OrientationSensor(Context context) {
        Math.toRadians(0.5);
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(android.content.Context.SENSOR_SERVICE);
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The Handler binds to the creating thread's looper, so update and the listener callbacks
        // run on that thread.
        this.handler = new Handler();
    }

    public void update() {
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowService.getDefaultDisplay();
        int rotation = display.getRotation();

        final float kFilteringFactor = 0.4f;
        // Each axis blends 60% of the new reading with 40% of the previous value; e.g. starting
        // from 0, a steady reading of 10 gives 6, then 8.4.
        filteredX = accelX * (1 - kFilteringFactor) + (filteredX * kFilteringFactor);
        filteredY = accelY * (1 - kFilteringFactor) + (filteredY * kFilteringFactor);
        filteredZ = accelZ * (1 - kFilteringFactor) + (filteredZ * kFilteringFactor);

        double angle = 0;
        if (rotation == Surface.ROTATION_0) {
            angle = Math.PI;
            screenRotationDegrees = 180;
        } else if (rotation == Surface.ROTATION_90) {
            angle = Math.PI / 2;
            screenRotationDegrees = 90;
        } else if (rotation == Surface.ROTATION_180) {
            angle = 0;
            screenRotationDegrees = 0;
        } else if (rotation == Surface.ROTATION_270) {
            angle = -Math.PI / 2;
            screenRotationDegrees = 270;
        }

        // If Z exceeds 3.5 times both X and Y, the device lies roughly flat, and the
        // rotation-based angle plus the offset is used; otherwise the X/Y tilt direction sets the
        // angle.
        if (Math.abs(filteredZ) > Math.abs(filteredX) * 3.5 && Math.abs(filteredZ) > Math.abs(filteredY) * 3.5) {
            angle += rotationOffset;
        } else {
            angle = rotationOffset - Math.atan2(-filteredX, -filteredY);
        }

        final double pi2 = Math.PI * 2;
        // A single wrap into the range -π to π; e.g. 4 rad becomes about -2.28.
        if (angle > Math.PI) {
            angle -= pi2;
        } else if (angle < -Math.PI) {
            angle += pi2;
        }

        // Damped step: the new velocity is 0.9 of the old one minus 0.1 times the angle, and it
        // then moves the offset; e.g. angle 1 and velocity 0 give velocity -0.1.
        angularVelocity = angle * -0.1 - 0.1 * angularVelocity + angularVelocity;
        rotationOffset += angularVelocity;

        float newAzimuth = (float) Math.toDegrees(rotationOffset) + screenRotationDegrees;
        azimuth = newAzimuth;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onComplete();
        }
    }

}
