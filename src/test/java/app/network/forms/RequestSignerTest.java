package app.network.forms;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.exception.AuthFailureError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.model.AccountRecord;
import okhttp3.FormBody;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    private static AccountRecord signedAccount() {
        AccountRecord account = new AccountRecord();
        account.accountType = 1;
        account.ticket = "ticket";
        account.region = "region";
        account.source = "public-key";
        return account;
    }

    @Test
    public void theRequestHookStopsAtItsHiddenHeaderName() {
        Context context = RuntimeEnvironment.getApplication();
        Request request = new Request.Builder().url("http://127.0.0.1/").post(new FormBody.Builder().add("a", "b").build()).build();
        // No stored account: no signature, and the user agent's header name is hidden (empty).
        assertThrows(IllegalArgumentException.class, () -> new RequestSigner(context).convertRequest(request));
        // A signed account: the body's charset name is hidden, so no signature is made and the request is refused.
        assertNull(new RequestSigner(context, signedAccount()).convertRequest(request));
    }

    @Test
    public void signingNeedsAnAccountWithTicketRegionAndKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(AuthFailureError.class, () -> app.auth.signing.RequestSigner.sign(context, (AccountRecord) null, "m"));
        AccountRecord guest = signedAccount();
        guest.accountType = 2;
        assertThrows(AuthFailureError.class, () -> app.auth.signing.RequestSigner.sign(context, guest, "m"));
        assertNull(app.auth.signing.RequestSigner.sign(context, "public-key", "", "region", "m".getBytes()));
        // With all three the message's CRC32 and the ticket's hash are mixed and RSA-encrypted; the key
        // factory's algorithm name is hidden, so no signature comes out.
        assertNull(app.auth.signing.RequestSigner.sign(context, "public-key", "ticket", "region", "m".getBytes()));
    }
}
