package cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cloud.sync.CloudController;
import app.telemetry.CacheRepository;
import app.telemetry.CachedItem;
import app.telemetry.ConfigCache;
import app.tracking.Registry;
import app.ui.widget.VipPurchaseActivityTest;

@RunWith(RobolectricTestRunner.class)
public class ExperimentCenterTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final Registry.EventListener2 listener = (channel, code, bundle) -> {
        if (code == 84017269) {
            events.add(bundle.getString("action_s") + ":" + bundle.getString("fid_s"));
        }
    };

    @Before
    public void start() {
        ExperimentCenter.INSTANCE.getExperiments().clear();
        CloudController.init(RuntimeEnvironment.getApplication());
        Registry.register(listener);
    }

    @After
    public void stop() {
        Registry.listeners.remove(listener);
    }

    private static CachedItem item(String fid, String tag, int state) {
        return new CachedItem(fid, "l", "v", Collections.singleton(tag), System.currentTimeMillis() + 3600000L, true, false, (byte) state);
    }

    @Test
    public void experimentsAreStoredAndBeginWhenTheirKeyIsRead() throws Exception {
        ExperimentCenter.INSTANCE.updateExperiments(new ArrayList<>(List.of(item("now", "now.key", 1), item("later", "exp.key", 0))));
        assertEquals(2, CacheRepository.loadRecords().size());
        assertEquals(List.of("begin:now"), events);
        assertEquals("default", ConfigCache.getString("exp.key", "default"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("begin:now", "begin:later"), events);
        VipPurchaseActivityTest.await(() -> CacheRepository.loadRecords().stream().allMatch(i -> i.pinned));
        String json = ExperimentCenter.INSTANCE.getExperimentJson();
        assertTrue(json.contains("\"now\"") && json.contains("\"later\""));
    }

    @Test
    public void anExperimentDroppedFromTheListFinishes() {
        ExperimentCenter.INSTANCE.updateExperiments(new ArrayList<>(List.of(item("gone", "gone.key", 1), item("kept", "kept.key", 1))));
        ExperimentCenter.INSTANCE.updateExperiments(new ArrayList<>(List.of(item("kept", "kept.key", 1))));
        assertTrue(events.contains("finish:gone"));
        assertFalse(ExperimentCenter.INSTANCE.getExperimentJson().contains("gone"));
        assertEquals(1, CacheRepository.loadRecords().size());
    }
}
