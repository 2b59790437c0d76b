package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.auth.ui.PrivacyConsent;
import app.cloud.sync.CloudController;

@RunWith(RobolectricTestRunner.class)
public class ConfigReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerTheReceiver() {
        CloudController.init(app);
    }

    private void send(String action, String key, String value) {
        HashMap<String, String> values = new HashMap<>();
        values.put(key, value);
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("evs", values));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastValuesReachTheConfigLookup() {
        PrivacyConsent.INSTANCE.setAgreed();
        send("uUbfBOOOAcTMrgC.X", "pushed.key", "pushed");
        assertEquals("pushed", ConfigCache.getString("pushed.key", "default"));
    }

    @Test
    public void broadcastsBeforeConsentAreDropped() {
        send("uUbfBOOOAcTMrgC.X", "early.key", "early");
        assertEquals("default", ConfigCache.getString("early.key", "default"));
    }

    @Test
    public void changedValuesOnlyRefreshKeysAlreadyRead() {
        PrivacyConsent.INSTANCE.setAgreed();
        send("uUbfBOOOAcTMrgC.X", "read.key", "old");
        assertEquals("old", ConfigCache.getString("read.key", "default"));
        send("YfDiNIsvztoGDEoErGpcWIJJJ", "read.key", "new");
        send("YfDiNIsvztoGDEoErGpcWIJJJ", "unread.key", "new");
        assertEquals("new", ConfigCache.getString("read.key", "default"));
        assertEquals("default", ConfigCache.getString("unread.key", "default"));
    }
}
