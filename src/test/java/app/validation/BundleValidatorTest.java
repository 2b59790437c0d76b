package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics2.ReflectiveAppInfo;
import app.strings.BaseAppInfo;

@RunWith(RobolectricTestRunner.class)
public class BundleValidatorTest {

    @Test
    public void tooManyKeysAnEmptyKeyOrAnOtherTypeAreRefusedALongStringIsCut() {
        Bundle bundle = new Bundle();
        for (int i = 0; i < 60; i++) {
            bundle.putString("k" + i, "v");
        }
        assertTrue(BundleValidator.isValid(67240565, bundle));
        bundle.putString("k60", "v");
        assertFalse(BundleValidator.isValid(67240565, bundle));

        Bundle empty = new Bundle();
        empty.putString("", "v");
        assertFalse(BundleValidator.isValid(67240565, empty));

        Bundle other = new Bundle();
        other.putParcelable("k", new Bundle());
        assertFalse(BundleValidator.isValid(67240565, other));

        Bundle longValue = new Bundle();
        String text = new String(new char[1100]).replace('\0', 'x');
        longValue.putString("k", text);
        assertTrue(BundleValidator.isValid(67240565, longValue));
        assertEquals(text.substring(0, 50) + "1100", longValue.getString("k"));
    }

    @Test
    public void appInfoWithoutIdOrKeyIsMissingOneWhoseIdIsItsKeyIsRefused() throws Exception {
        InfoWithId.id = "";
        assertTrue(BundleValidator.checkAppInfo(new ReflectiveAppInfo(InfoWithId.class.getName())));
        InfoWithId.id = "other";
        assertFalse(BundleValidator.checkAppInfo(new ReflectiveAppInfo(InfoWithId.class.getName())));
        InfoWithId.id = "secret";
        assertThrows(IllegalArgumentException.class,
                () -> BundleValidator.checkAppInfo(new ReflectiveAppInfo(InfoWithId.class.getName())));
    }

    public static class InfoWithId extends BaseAppInfo {
        static String id;

        @Override
        public String getApiBaseUrl() {
            return "";
        }

        @Override
        public String getWebBaseUrl() {
            return "";
        }

        @Override
        public String getAppSecret() {
            return "secret";
        }

        @Override
        public String getAppId() {
            return id;
        }
    }
}
