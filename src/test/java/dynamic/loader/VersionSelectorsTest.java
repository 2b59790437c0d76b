package dynamic.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionSelectorsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Versions a device might report: a local one, and a remote one that depends on whether it may be looked up. */
    private static DynamiteModule.VersionPolicy.IVersions versions(final int local, final int remote, final int remoteWithoutLookup) {
        return new DynamiteModule.VersionPolicy.IVersions() {
            @Override
            public int zza(Context context, String name) {
                return local;
            }

            @Override
            public int zzb(Context context, String name, boolean lookup) {
                return lookup ? remote : remoteWithoutLookup;
            }
        };
    }

    @Test
    public void withNoModuleOnTheDeviceNothingIsSelectedAndLoadingFails() throws Exception {
        DynamiteModule.VersionPolicy.SelectionResult result =
                new ConditionalSelector().selectModule(app, "com.google.mlkit.dynamite.barcode", new DirectVersionSource());
        assertEquals(0, result.localVersion);
        assertEquals(0, result.remoteVersion);
        assertEquals(0, result.selection);
        try {
            DynamiteModule.load(app, new LocalFirstSelector(), "com.google.mlkit.dynamite.barcode");
            fail();
        } catch (DynamiteModule.LoadingException expected) {
        }
    }

    @Test
    public void theNewerVersionWinsAndATieGoesToTheLocalModule() throws Exception {
        ConditionalSelector selector = new ConditionalSelector();
        assertEquals(1, selector.selectModule(app, "m", versions(2, 0, 5)).selection);
        assertEquals(-1, selector.selectModule(app, "m", versions(5, 9, 5)).selection);
        assertEquals(1, selector.selectModule(app, "m", versions(0, 3, 0)).selection);
        assertEquals(-1, selector.selectModule(app, "m", new FixedVersionSource(4, 0)).selection);
    }

    @Test
    public void preferenceOrderDecidesWhenBothExist() throws Exception {
        DynamiteModule.VersionPolicy.IVersions both = versions(2, 7, 7);
        DynamiteModule.VersionPolicy.SelectionResult local = new LocalFirstSelector().selectModule(app, "m", both);
        assertEquals(-1, local.selection);
        assertEquals(0, local.remoteVersion);
        DynamiteModule.VersionPolicy.SelectionResult remote = new RemoteFirstSelector().selectModule(app, "m", both);
        assertEquals(1, remote.selection);
        assertEquals(0, remote.localVersion);
        assertEquals(1, new LocalFirstSelector().selectModule(app, "m", versions(0, 7, 0)).selection);
        assertEquals(0, new BooleanSelector().selectModule(app, "m", versions(3, 7, 0)).selection);
        assertTrue(new BooleanSelector().selectModule(app, "m", versions(0, 0, 1)).selection == 1);
    }
}
