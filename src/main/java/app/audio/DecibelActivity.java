package app.audio;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.weldeza.stepcount.R;

/**
 * Sound meter. Records the microphone into a SoundFiles file and, at a short interval, turns the
 * recorder's peak amplitude into decibels: MeterSettings keeps the current, lowest and highest.
 */
public class DecibelActivity extends BaseActivity {

    /** How often the recorder's amplitude is read, in milliseconds. */
    private static final long INTERVAL = 200;

    public final AudioRecorder recorder = new AudioRecorder();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextView currentText;

    private TextView minText;

    private TextView maxText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update(recorder.mRecorder.getMaxAmplitude());
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public boolean useImmersiveMode() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_decibel;
    }

    @Override
    public void initViews() {
        currentText = findViewById(R.id.tv_current_db);
        minText = findViewById(R.id.tv_min_db);
        maxText = findViewById(R.id.tv_max_db);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        show();
        recorder.mFile = SoundFiles.createFile("sound_meter.3gp");
        if (recorder.start()) {
            handler.postDelayed(tick, INTERVAL);
        }
    }

    /** One amplitude reading; 0 (nothing heard since the last reading) leaves the values. */
    public void update(int amplitude) {
        if (amplitude > 0) {
            float db = (float) (20 * Math.log10(amplitude));
            MeterSettings.currentDb = db;
            MeterSettings.minDb = Math.min(MeterSettings.minDb, db);
            MeterSettings.maxDb = Math.max(MeterSettings.maxDb, db);
        }
        show();
    }

    private void show() {
        currentText.setText(getString(R.string.meter_current, MeterSettings.currentDb));
        minText.setText(getString(R.string.meter_min, MeterSettings.minDb));
        maxText.setText(getString(R.string.meter_max, MeterSettings.maxDb));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        recorder.stop();
        super.onDestroy();
    }
}
