package app.quota;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.validation.BundleValidator;

@RunWith(RobolectricTestRunner.class)
public class QuotaManagerTest {

    @After
    public void unlimited() {
        QuotaManager.getInstance().setLevel(0);
    }

    @Test
    public void counterEventPassesOnlyWhileTheQuotaAllowsIt() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        QuotaManager.getInstance().setLevel(0);
        assertTrue(BundleValidator.isValid(84019829, bundle));
        QuotaManager.getInstance().setLevel(2);
        assertFalse(BundleValidator.isValid(84019829, bundle));
        // An event no quota handler takes stays allowed.
        assertTrue(BundleValidator.isValid(67240565, bundle));
    }
}
