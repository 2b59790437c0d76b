package app.network.forms;

import android.content.Context;

import org.n.account.net.NetException;

import app.account.store.AccountStore;
import app.lifecycle.StringDecoder;
import app.login.model.AccountRecord;
import ucd.uc8.ua2.net.BaseLoader;

// Reads the loaded account of the current login type from the reply and its headers.
public class ResponseLoader extends BaseLoader<AccountRecord> {

    public ResponseLoader(Context context) {
        super(context);
    }

    @Override
    public AccountRecord parse(String text) throws NetException {
        AccountRecord current = AccountStore.getCurrent(context);
        AccountRecord record = AccountStore.fromJson(context, data, RequestParams.getInstance().getHeaders(), current == null ? -1 : current.category);
        if (record == null) {
            throw new NetException(-4115, StringDecoder.decode(""));
        }
        return record;
    }
}
