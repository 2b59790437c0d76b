package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdManagerTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        DeviceIdManager.started.set(false);
        DeviceIdManager.initialized.set(false);
        DeviceIdManager.configured.set(false);
        DeviceIdManager.labelReady = false;
    }

    /** The SDK starts on its own thread, takes the channel and the query data, and asks for the query id. */
    @Test
    public void startsTheSdkAndConfiguresTheChannel() throws Exception {
        DeviceIdManager.initOnMainThread(context, "user-1", "store-a");
        long end = System.currentTimeMillis() + 5000;
        while (!DeviceIdManager.labelReady && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(DeviceIdManager.initialized.get());
        assertTrue(DeviceIdManager.configured.get());
        assertTrue(DeviceIdManager.labelReady);
        // The stand-in knows no ids, so none is kept.
        assertEquals("", DeviceIdManager.getOpenAnmsId());
        assertEquals(0, DeviceIdManager.putData("k", "v"));
    }

    @Test
    public void callsBeforeStartAreRefusedAndASecondStartIsIgnored() {
        assertEquals(-1, DeviceIdManager.putData("k", "v"));
        assertNull(DeviceIdManager.getQueryIdCached(context, "key", "store"));
        DeviceIdManager.started.set(true);
        DeviceIdManager.initOnMainThread(context, "user-1", "store-a");
        assertFalse(DeviceIdManager.initialized.get());
    }
}
