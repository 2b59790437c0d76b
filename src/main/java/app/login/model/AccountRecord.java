package app.login.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.n.account.core.data.DbProvider;

import app.lifecycle.StringDecoder;
import app.account.store.AccountStore;
import app.database.store.SessionManager;

public class AccountRecord {

    static {
        StringDecoder.decode("");
    }

    public long id = -1;
    public String uid = null;
    public String name;
    public String alias = null;
    public int category = -1;
    public String deviceId = null;
    public String loginName = null;
    public String credential = null;
    public int syncState = 0;
    public int accountType = 2;
    public String region = null;
    public String ticket = null;
    public long expireTime = -1L;
    public String source = null;
    public String extraInfo = null;
    public String appPackage = null;
    public long lastLoginTime = 0L;

    @Override
    public String toString() {
        return StringDecoder.decode("") + id + StringDecoder.decode("") + uid + "'" + StringDecoder.decode("") + category + StringDecoder.decode("") + deviceId + "'" + StringDecoder.decode("") + loginName + "'" + StringDecoder.decode("") + credential + "'" + StringDecoder.decode("") + syncState + StringDecoder.decode("") + accountType + StringDecoder.decode("") + region + "'" + StringDecoder.decode("") + ticket + "'" + StringDecoder.decode("") + expireTime + StringDecoder.decode("") + source + "'" + StringDecoder.decode("") + '}';
    }

    public boolean isExpired() {
        return expireTime < System.currentTimeMillis();
    }

    public boolean isCategoryEleven() {
        return category == 11;
    }

    public boolean updateName(Context c) {
        if (id < 0) {
            return false;
        }

        ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(name)) {
            values.put(StringDecoder.decode(""), name);
        }
        int count = 0;
        if (values.size() > 0) {
            final Uri uri = DbProvider.getUri(c);
            count = c.getContentResolver().update(uri, values, StringDecoder.decode("") + String.valueOf(id), null);
        }

        if (count > 0) {
            return true;
        }
        return false;
    }

    public boolean updateState(Context c, int syncState, int previous) {
        if (id < 0) {
            return false;
        }

        if (syncState == 0 || syncState == 4) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), syncState);
            if (previous >= 0) {
                final Uri uri = DbProvider.getUri(c);
                c.getContentResolver().update(uri, values, StringDecoder.decode("") + String.valueOf(id) + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + previous, null);
            } else {
                final Uri uri = DbProvider.getUri(c);
                c.getContentResolver().update(uri, values, StringDecoder.decode("") + String.valueOf(id), null);
            }

        }

        return false;
    }

    public boolean insert(Context c, boolean exclusive) {
        AccountStore.sync(c);
        AccountRecord last = AccountStore.getCurrent(c);
        if (last != null) {
            int previousState = last.syncState;
            if (previousState == 4) {
                last.updateState(c, 0, previousState);
            }
        }


        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), uid);
        values.put(StringDecoder.decode(""), alias);
        values.put(StringDecoder.decode(""), category);
        values.put(StringDecoder.decode(""), deviceId);
        values.put(StringDecoder.decode(""), loginName);
        values.put(StringDecoder.decode(""), extraInfo);

        values.put(StringDecoder.decode(""), credential);
        values.put(StringDecoder.decode(""), syncState);
        values.put(StringDecoder.decode(""), accountType);
        values.put(StringDecoder.decode(""), region);
        values.put(StringDecoder.decode(""), ticket);
        values.put(StringDecoder.decode(""), expireTime);
        values.put(StringDecoder.decode(""), source);
        String pkg = appPackage;
        if (TextUtils.isEmpty(pkg)) {
            pkg = c.getPackageName();
        }
        values.put(StringDecoder.decode(""), pkg);
        values.put(StringDecoder.decode(""), name);

        Uri uri = null;
        try {
            uri = c.getContentResolver().insert(DbProvider.getUri(c), values);
        } catch (Exception e) {
            ;
        }

        if (uri == null) {
            return false;
        }
        DbProvider.dirty = true;
        SessionManager.setSessionValue(c, uid);

        // The new row id is the second path segment of the returned uri
        List<String> params = uri.getPathSegments();
        if (params == null || params.size() < 2) {
            // insertion error
            return false;
        } else {
            id = Long.parseLong(params.get(1));
        }

        return true;
    }
}
