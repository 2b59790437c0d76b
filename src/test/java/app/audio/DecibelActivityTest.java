package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.os.Looper;
import android.widget.TextView;

import com.weldeza.stepcount.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class DecibelActivityTest {

    private static String text(DecibelActivity meter, int id) {
        return ((TextView) meter.findViewById(id)).getText().toString();
    }

    @Test
    public void meterRecordsKeepsCurrentLowestAndHighestAndStopsTheRecorderOnClose() {
        MeterSettings.currentDb = 0;
        MeterSettings.minDb = 40;
        MeterSettings.maxDb = 40;
        ActivityController<DecibelActivity> controller = Robolectric.buildActivity(DecibelActivity.class).setup();
        DecibelActivity meter = controller.get();
        MediaRecorder microphone = meter.recorder.mRecorder;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(microphone).getState());
        assertEquals(SoundFiles.SOUND_METER_PATH + "sound_meter.3gp", shadowOf(microphone).getOutputPath());

        meter.update(1000);
        meter.update(10);
        assertEquals("20.0 dB", text(meter, R.id.tv_current_db));
        assertEquals("Lowest: 20.0 dB", text(meter, R.id.tv_min_db));
        assertEquals("Highest: 60.0 dB", text(meter, R.id.tv_max_db));
        // The interval's reading: the shadowed microphone hears nothing (0), which leaves the values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("20.0 dB", text(meter, R.id.tv_current_db));
        assertEquals("Lowest: 20.0 dB", text(meter, R.id.tv_min_db));

        controller.destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(microphone).getState());
        assertFalse(meter.recorder.isRecording);
    }

    /** A recorder that never started recording (its start failed) is still released when stopped. */
    @Test
    public void stoppingARecorderThatIsNotRecordingReleasesIt() {
        AudioRecorder recorder = new AudioRecorder();
        MediaRecorder microphone = new MediaRecorder();
        recorder.mRecorder = microphone;
        recorder.stop();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(microphone).getState());
    }
}
