package app.network.forms;

import android.content.Context;
import android.text.TextUtils;

import org.n.account.net.NetException;

import app.account.store.AccountStore;
import app.database.store.UpdateBroadcaster;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;
import app.auth.signing.SessionFields;
import ucd.uc8.ua2.net.BaseLoader;

public class AccountLoader extends BaseLoader<AccountRecord> {

    public int loginType;

    public AccountLoader(Context context, int type) {
        super(context);

        loginType = type;
    }

    @Override
    public AccountRecord parse(final String text) throws NetException {
        AccountRecord record = AccountStore.fromJson(context, data, RequestParams.getInstance().getHeaders(), loginType);

        String accessToken = RequestParams.getInstance().getAccessToken();
        String sessionKey = RequestParams.getInstance().getSessionKey();

        if (!SessionFields.isReady(record)) {
            throw new NetException(-4115, StringDecoder.decode(""));
        }

        if(!TextUtils.isEmpty(accessToken)) {
            record.source = accessToken;
        }
        if(sessionKey == null) {
            AccountRecord current = AccountStore.getCurrent(context);
            if(current != null && current.ticket != null) {
                sessionKey = current.ticket;
            }
        }
        record.ticket = sessionKey;

        if (RequestParams.getInstance().isLoggedIn()) {
            UpdateBroadcaster.send(context, StringDecoder.decode(""));
        } else {
            UpdateBroadcaster.send(context, StringDecoder.decode(""));
        }

        return record;
    }
}
