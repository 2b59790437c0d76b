package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import app.cloud.sync.CloudController;
import app.context.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void openTheConfigDatabase() {
        CloudController.init(app);
    }

    private void write(String name, String text) throws Exception {
        Files.write(new File(app.getFilesDir(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void appPropertiesAreReadFromTheConfigFiles() throws Exception {
        write("lookup.prop", "\uFEFFurl=http://patch.example/p.apk\nmd5=abc\n");
        assertEquals("http://patch.example/p.apk", AppContextHolder.getProperty("lookup.prop", "url"));
        assertEquals("abc", AppContextHolder.getProperty("lookup.prop", "md5"));
        assertNull(AppContextHolder.getProperty("lookup.prop", "other"));
    }

    @Test
    public void onlyPropertyFilesAreReadAndAMissingOneWaitsForTheSyncToWriteIt() throws Exception {
        write("plain.txt", "url=x\n");
        assertNull(AppContextHolder.getProperty("plain.txt", "url"));
        assertNull(AppContextHolder.getProperty("late.prop", "url"));
        write("late.prop", "url=late\n");
        assertNull(AppContextHolder.getProperty("late.prop", "url"));
        CloudController.registerFile("late.prop");
        assertEquals("late", AppContextHolder.getProperty("late.prop", "url"));
    }

    @Test
    public void aKeyFoundMissingGivesTheDefaultUntilNewValuesArrive() {
        assertEquals("default", ConfigCache.getString("absent.key", "default"));
        ConfigCache.putEntries(Collections.emptyList());
        assertEquals("default", ConfigCache.getString("absent.key", "default"));
        ConfigCache.putValues(Collections.singletonMap("absent.key", "12a"));
        assertEquals("12a", ConfigCache.getString("absent.key", "default"));
        assertEquals(7, ConfigCache.getInt("absent.key", 7));
    }
}
