package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.audio.CameraPreview;
import app.common.ViewIds;
import app.ui.res2.ResIdsLarge;

@RunWith(RobolectricTestRunner.class)
public class DistanceActivity2Test {

    private final Application application = RuntimeEnvironment.getApplication();

    private ShadowSensorManager sensors() {
        ShadowSensorManager sensors = shadowOf((SensorManager) application.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        return sensors;
    }

    /** Five readings: the angle text shows every fifth one. */
    private static void tilt(ShadowSensorManager sensors, float pitch) {
        for (int i = 0; i < 5; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION), new float[]{0f, pitch, 0f}).build());
        }
    }

    private static Intent measureTapOnHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridMenuView grid = main.getSupportFragmentManager().findFragmentById(ViewIds.viewId135).getView().findViewById(R.id.grid_main);
        RecyclerView list = grid.findViewById(app.ui.res.ViewIds.emptyViewId);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private DistanceActivity2 open(Intent intent) {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(DistanceActivity2.class, intent).setup().get();
    }

    private static String measure(DistanceActivity2 screen, ShadowSensorManager sensors, float bottom, float top) {
        tilt(sensors, bottom);
        screen.findViewById(ResIdsLarge.distanceMeasureButton).performClick();
        tilt(sensors, top);
        screen.findViewById(ResIdsLarge.distanceMeasureButton).performClick();
        return shadowOf(screen).getNextStartedActivity().getBundleExtra("data").getString("target_height");
    }

    @Test
    public void homeMeasureTapOpensThePreviewAndTwoTapsGiveDistanceAndHeightOnTheResultsPage() {
        ShadowSensorManager sensors = sensors();
        DistanceActivity2 screen = open(measureTapOnHome());
        FrameLayout container = screen.findViewById(ResIdsLarge.distanceCameraContainer);
        assertTrue(container.getChildAt(0) instanceof CameraPreview);
        assertEquals("150cm", text(screen, ResIdsLarge.distanceHeightText));
        assertEquals("底部", text(screen, ResIdsLarge.distancePositionText));

        tilt(sensors, 60f);
        assertEquals("镜头角度：60.00", text(screen, ResIdsLarge.distanceAngleText));
        screen.findViewById(ResIdsLarge.distanceMeasureButton).performClick();
        assertEquals("人距物体距离:2.598 m", text(screen, ResIdsLarge.distanceValueText));
        assertEquals("顶部", text(screen, ResIdsLarge.distancePositionText));
        // the distance stays frozen at (150 - 12) / tan 30° while the phone tilts up to the top
        tilt(sensors, 75f);
        screen.findViewById(ResIdsLarge.distanceMeasureButton).performClick();

        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(DistanceResultActivity.class.getName(), results.getComponent().getClassName());
        DistanceResultActivity page = Robolectric.buildActivity(DistanceResultActivity.class, results).setup().get();
        assertEquals("150", text(page, ViewIds.viewDataEyeHeight));
        assertEquals("239 cm", text(page, ViewIds.viewFirstDistance));
        assertEquals("73 cm", text(page, ViewIds.viewSecondDistance));
        assertEquals("60.00", text(page, ViewIds.viewFirstAngle));
        assertEquals("75.00", text(page, ViewIds.viewSecondAngle));
        page.findViewById(ViewIds.viewClose).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTopAboveTheHorizonAddsTheRiseAboveEyeLevel() {
        ShadowSensorManager sensors = sensors();
        DistanceActivity2 screen = open(null);
        assertEquals("180 cm", measure(screen, sensors, 60f, 100f));
    }

    @Test
    public void theHeightDialogSavesAWholeNumberAndRefusesOtherInput() {
        sensors();
        DistanceActivity2 screen = open(null);
        screen.findViewById(ResIdsLarge.distanceHeightText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(ResIdsLarge.resId20);
        assertEquals("150", input.getText().toString());

        input.setText("");
        dialog.findViewById(ResIdsLarge.resId23).performClick();
        assertEquals("请输入身高信息", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        input.setText("17.5");
        dialog.findViewById(ResIdsLarge.resId23).performClick();
        assertEquals("请输入一个整数", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        input.setText("170");
        dialog.findViewById(ResIdsLarge.resId23).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("170cm", text(screen, ResIdsLarge.distanceHeightText));
        // the next visit reads the saved height
        assertEquals("170cm", text(open(null), ResIdsLarge.distanceHeightText));
    }

    @Test
    public void withoutTheCameraPermissionItAsksForItAndShowsNoPreview() {
        sensors();
        DistanceActivity2 screen = Robolectric.buildActivity(DistanceActivity2.class).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, ((FrameLayout) screen.findViewById(ResIdsLarge.distanceCameraContainer)).getChildCount());
    }
}
