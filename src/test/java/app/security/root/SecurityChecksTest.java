package app.security.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.alipay.apmobilesecuritysdk.f.a;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.probe.DeviceChecks;
import uc1.ua4.ua2.ua3.crypto.CryptoUtil;

@RunWith(RobolectricTestRunner.class)
public class SecurityChecksTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cleanDeviceIsNeitherRootedNorInAContainer() {
        assertFalse(DeviceChecks.isRooted());
        assertFalse(new EnvironmentChecks().isCompromised(context));
    }

    @Test
    public void dataFolderOfACloningContainerIsCaught() {
        Context cloned = new ContextWrapper(context) {
            @Override
            public File getFilesDir() {
                return new File("/data/virtual/data/user/0/app/files");
            }
        };
        assertTrue(new EnvironmentChecks().hasSuspiciousDataPath(cloned));
    }

    /** The expected frame's name is hidden (empty), so every frame matches the marker: the stack check always reports. */
    @Test
    public void hiddenStackMarkerMakesTheStackCheckReport() {
        StackTraceInspector inspector = new StackTraceInspector(new Throwable());
        assertFalse(inspector.hasHookClass());
        assertTrue(inspector.hasStackHook());
    }

    @Test
    public void aesValuesRoundTripAndWrongTextGivesNull() {
        String secret = CryptoUtil.encrypt("device-42");
        assertNotEquals("device-42", secret);
        assertTrue(secret.matches("[0-9A-F]+"));
        assertEquals("device-42", CryptoUtil.decrypt(secret));
        assertNull(CryptoUtil.decrypt("00"));
    }

    /** The payment SDK keeps its values encrypted in a preference file and reads them back. */
    @Test
    public void securityDataIsStoredEncrypted() {
        a.a(context, "sec", "tid", "T-1");
        String stored = context.getSharedPreferences("sec", 0).getString("tid", null);
        assertEquals(CryptoUtil.encrypt("T-1"), stored);
        assertEquals("T-1", a.a(context, "sec", "tid"));
        assertNull(a.a(context, "sec", " "));
    }
}
