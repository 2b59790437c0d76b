/*
 * Builds an AccountRecord from the shared RequestParams singleton, falling back to the stored
 * current account for the ticket when no session key is set.
 */
package app.auth.provider;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.account.store.AccountStore;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;
import ucd.uc8.ua2.net.BaseLoader;
import app.network.forms.RequestParams;

public class SessionProvider extends BaseLoader<AccountRecord> {

    public SessionProvider(Context context) {
        super(context);
    }

    /**
     * The api argument is not used. The region comes from one header entry, the source from the
     * access token only when it is non-empty, and the ticket from the session key.
     */
    @Override
    public AccountRecord parse(String api) {
        AccountRecord accountInfo = new AccountRecord();
        Map<String, String> tAValue = RequestParams.getInstance().getHeaders();
        if (tAValue != null) {
            accountInfo.region = tAValue.get(StringDecoder.decode("E0Ux"));
        }

        String gParam = RequestParams.getInstance().getAccessToken();
        String sParam = RequestParams.getInstance().getSessionKey();
        if (!TextUtils.isEmpty(gParam)) {
            accountInfo.source = gParam;
        }

        // Only a null session key triggers the fallback, so an empty string is kept as the ticket.
        // With no stored account or stored ticket, the ticket stays null.
        if (sParam == null) {
            // fall back to the ticket of the stored account
            AccountRecord uAccount = AccountStore.getCurrent(context);
            if (uAccount != null && uAccount.ticket != null) {
                sParam = uAccount.ticket;
            }
        }

        accountInfo.ticket = sParam;
        return accountInfo;
    }

}
