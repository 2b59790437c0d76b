package config.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.net.api.OkHttpHelper;
import app.telemetry.ConfigCache;

@RunWith(RobolectricTestRunner.class)
public class CacheConfigTest {

    @Test
    public void remoteFlagsKeepTheirDefaultsBecauseTheirKeysAreHidden() {
        ConfigCache.putValues(Collections.singletonMap("", "1"));
        assertEquals(TimeUnit.MINUTES.toMillis(30), CacheConfig.syncTtl.getMillis());
        assertEquals(20, CacheConfig.feedLimit.resolve());
        assertTrue(CacheConfig.syncEnabled.isEnabled());
        assertFalse(FeatureFlags.isEnabled());
        assertEquals(15, OkHttpHelper.getConnectTimeout());
    }
}
