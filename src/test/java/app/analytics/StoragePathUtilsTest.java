package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoragePathUtilsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** Downloads go to the built-in storage; a device without a removable card has no external path. */
    @Test
    public void downloadStorageIsTheBuiltInVolume() {
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), StoragePathUtils.getInternalStoragePath(context));
        assertNull(StoragePathUtils.getExternalStoragePath(context));
        assertFalse(StoragePathUtils.isExternalStorageMounted(context));
    }

    /**
     * The URL's last segment would name the file, but the suffix it is checked against is hidden (empty), so every
     * URL counts as a folder and only the MIME type's extension is left: naming stops here.
     */
    @Test
    public void hiddenSuffixLeavesOnlyTheTypesExtension() {
        assertEquals("apk", StoragePathUtils.buildFileName("http://host/files/app.apk?x=1", null,
                "application/vnd.android.package-archive"));
    }
}
