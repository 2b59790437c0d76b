package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.common.ViewIds;
import app.ui.res2.ResIdsLarge;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    private static ShadowSensorManager sensors() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION}) {
            shadow.addSensor(ShadowSensor.newInstance(type));
        }
        return shadow;
    }

    private static void send(ShadowSensorManager sensors, int type, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(type), values).build());
    }

    private static LevelActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentById(ViewIds.viewId135).getView().findViewById(R.id.iv_spirit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
    }

    private static float bubbleOffset(PointerView view) {
        return (float) Math.hypot(view.overlayPoint.x - view.offset.x, view.overlayPoint.y - view.offset.y);
    }

    @Test
    public void homeSpiritTapOpensTheLevelAndTheBubbleAndAnglesFollowTheSensors() {
        ShadowSensorManager sensors = sensors();
        LevelActivity level = openFromHome();
        send(sensors, Sensor.TYPE_ORIENTATION, 0f, -10f, 20f);
        assertEquals("10.0°", ((TextView) level.findViewById(ResIdsLarge.levelPitchText)).getText().toString());
        assertEquals("20.0°", ((TextView) level.findViewById(ResIdsLarge.levelRollText)).getText().toString());
        assertEquals(50, level.pitchIndicator.getProgress());
        assertEquals(60, level.rollSeekBar.getProgress());

        PointerView pointer = level.findViewById(ResIdsLarge.levelPointer);
        send(sensors, Sensor.TYPE_MAGNETIC_FIELD, 0f, 22f, -40f);
        send(sensors, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
        assertEquals(0f, bubbleOffset(pointer), 0.5f);
        // tilted to the side: the bubble leaves the centre sideways, inside the dial
        send(sensors, Sensor.TYPE_ACCELEROMETER, 2f, 0f, 9.6f);
        PointF bubble = pointer.overlayPoint;
        assertTrue(Math.abs(bubble.x - pointer.offset.x) > 10 && Math.abs(bubble.y - pointer.offset.y) < 1);
    }

    @Test
    public void aSteepTiltKeepsTheBubbleOnTheDialsEdge() {
        ShadowSensorManager sensors = sensors();
        LevelActivity level = openFromHome();
        PointerView pointer = level.findViewById(ResIdsLarge.levelPointer);
        send(sensors, Sensor.TYPE_MAGNETIC_FIELD, 0f, 22f, -40f);
        send(sensors, Sensor.TYPE_ACCELEROMETER, 6f, 6f, 1f);
        assertEquals(pointer.backgroundHalfWidth - pointer.overlayHalfWidth, bubbleOffset(pointer), 0.5f);
    }
}
