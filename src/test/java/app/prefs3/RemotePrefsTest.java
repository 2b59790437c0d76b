package app.prefs3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RemotePrefsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** One application a process: the store of an earlier test's application goes with it. */
    @Before
    public void newProcess() {
        RemotePrefs.instance = null;
    }

    @Test
    public void writesAndReadsThroughTheBinderTheManifestProviderRegisters() {
        assertTrue(RemotePrefs.tryPutString(context, "cfg", "name", "step"));
        assertTrue(RemotePrefs.tryPutInt(context, "cfg", "count", 7));
        assertEquals("step", RemotePrefs.getString(context, "cfg", "name", null));
        assertEquals(7, RemotePrefs.getInt(context, "cfg", "count", 0));
        assertEquals("step", context.getSharedPreferences("cfg", 0).getString("name", null));
    }

    /** Another process reaches the store through the provider's call and the binder's proxy. */
    @Test
    public void proxyFromAnotherProcessMarshalsEachCall() throws Exception {
        Bundle reply = context.getContentResolver().call(Uri.parse("content://com.weldeza.stepcount.binder"),
                StringDecoder.decode("PEUsCRFTIDcTRCEO"), null, null);
        IBinder binder = reply.getBinder(StringDecoder.decode("PEUsCRFTIDcTRCEO"));
        RemoteStore proxy = new RemoteStore.Stub.Proxy(binder);
        proxy.putString("remote", "a", "1");
        proxy.putLong("remote", "b", 5L);
        proxy.putStringList("remote", "c", Arrays.asList("x", "x", "y"));
        assertEquals("1", proxy.getString("remote", "a", null));
        assertEquals(5L, proxy.getLong("remote", "b", 0L));
        assertEquals(2, proxy.getStringList("remote", "c").size());
        proxy.remove("remote", "a");
        assertEquals("none", proxy.getString("remote", "a", "none"));
        assertEquals(null, proxy.getStringList("remote", "missing"));
    }

    @Test
    public void observerHearsOnlyItsKey() throws Exception {
        final List<String> heard = new ArrayList<>();
        PrefListener listener = new PrefListener.Stub() {
            @Override
            public void onPrefChanged(String file, String key) {
                heard.add(file + "/" + key);
            }
        };
        RemoteStore store = RemotePrefs.bindRemote(context);
        store.registerListener("watch", "k", listener);
        store.putString("watch", "other", "v");
        store.putString("watch", "k", "v");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("watch/k"), heard);
        store.unregisterListener("watch", "k", listener);
        store.putString("watch", "k", "w");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void bundleAppliesByTypeAndGetAllReadsItBack() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("on", true);
        bundle.putFloat("ratio", 1.5f);
        RemotePrefs.applyBundle(context, "bundle", bundle);
        assertTrue(RemotePrefs.getBoolean(context, "bundle", "on", false));
        Map<String, ?> all = RemotePrefs.getAll(context, "bundle");
        assertNotNull(all);
        assertEquals(1.5f, (Float) all.get("ratio"), 0f);
    }
}
