package app.account.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.data.DbProvider;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.store.SessionManager;
import app.login.model.AccountRecord;

@RunWith(RobolectricTestRunner.class)
public class AccountStoreTest {

    @Test
    public void theAccountProviderCannotOpenItsDatabaseWhoseNameIsHidden() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getContentResolver().acquireContentProviderClient(DbProvider.getUri(context)));
        AccountRecord record = new AccountRecord();
        record.uid = "42";
        assertFalse(record.insert(context, false));
        assertNull(AccountStore.getCurrent(context));
        assertFalse(SessionManager.putValue(context, SessionManager.KEY_NAME, "42"));
        assertNull(SessionManager.getValue(context, SessionManager.KEY_NAME));
        AccountStore.clear(context);
        assertNull(AccountStore.getCurrent(context));
    }

    @Test
    public void theServerAnswerBecomesARecordThatKeepsTheTokenOnlyForTokenAndGuestLogins() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The answer's field names are hidden (empty), so one value stands under each of them.
        JSONObject answer = new JSONObject().put("", new JSONObject().put("", "7"));
        AccountRecord token = AccountStore.fromJson(context, answer, null, 3);
        assertEquals("7", token.uid);
        assertEquals(3, token.category);
        assertEquals(4, token.syncState);
        assertEquals(1, token.accountType);
        assertEquals("7", token.credential);
        assertNull(AccountStore.fromJson(context, answer, null, 11).credential);
        assertNull(AccountStore.fromJson(context, new JSONObject().put("", new JSONObject().put("", "x")), null, 3));
        assertNull(AccountStore.fromJson(context, new JSONObject(), null, 3));
    }
}
