package app.net.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void rightsAnswerCountsOnlyWhenSignedWithTheBackendKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair backend = generator.generateKeyPair();
        KeyPair other = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(backend.getPublic().getEncoded(), Base64.NO_WRAP);
        Map<String, String> answer = new HashMap<>();
        answer.put("ts", "1700000000000");
        answer.put("privilegeCount", "1");
        answer.put("expiryTime", "1800000000000");

        String sign = UrlUtils.sign(answer, Base64.encodeToString(backend.getPrivate().getEncoded(), Base64.NO_WRAP));
        assertTrue(UrlUtils.verify(new HashMap<>(answer), publicKey, sign));

        String forged = UrlUtils.sign(answer, Base64.encodeToString(other.getPrivate().getEncoded(), Base64.NO_WRAP));
        assertFalse(UrlUtils.verify(answer, publicKey, forged));
        answer.put("expiryTime", "4102444800000");
        assertFalse(UrlUtils.verify(answer, publicKey, sign));
        assertFalse(UrlUtils.verify(answer, "", sign));
    }
}
