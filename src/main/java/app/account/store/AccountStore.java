/*
 * Keeps the signed-in account in a content provider and maps between it, server JSON and Cursor
 * rows. getCurrent reads the stored row, and fromJson builds a record from a login response.
 * login, fetch, clear and logout start a type 11 login, fill in a missing name from the server,
 * reset local login state, and reset and then notify the server. DbProvider's cache and dirty flag
 * are shared static state touched by sync and clear.
 */
package app.account.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Map;

import org.json.JSONObject;
import org.n.account.core.data.DbProvider;
import org.n.account.core.exception.NotAllowLoginException;

import app.database.store.SessionManager;
import app.database.store.UpdateBroadcaster;
import app.account.login.LoginListener;
import app.account.login.LoginStrategy;
import app.account.login.request.AccountRequester;
import app.login.model.AccountRecord;
import app.login.model.RequestSender;
import app.network.forms.RequestParams;
import app.auth.signing.CommonUtils;
import api.request.RequestCallback;
import app.lifecycle.StringDecoder;

public class AccountStore {

    static {
        StringDecoder.decode("");
    }

    /**
     * Drops the shared cache only when the dirty flag is set, then resets the flag, so repeated
     * calls do nothing until the flag is set again.
     */
    public static void sync(Context context) {
        if (DbProvider.dirty) {
            DbProvider.cache = null;
            DbProvider.dirty = false;
        }
    }

    /**
     * Returns the first matching row as a record, or null when the query gives no cursor, no rows,
     * or a read throws; the cursor is always closed.
     */
    public static AccountRecord getCurrent(Context context) {
        Cursor cursor = context.getContentResolver().query(DbProvider.getAccountUri(context), null, StringDecoder.decode(""), null, null);
        AccountRecord accountRecord = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    accountRecord = AccountStore.fromCursor(cursor);
                }
            } catch (Exception e) {
            } finally {
                CommonUtils.close(cursor);
            }
        }
        return accountRecord;
    }

    /**
     * Builds a record from a login response, or returns null if any step throws, such as a missing
     * required object or uid, or a non-numeric expiry header. Only login types 3 and 14 keep a
     * token as the credential; all others get null. As a side effect, it also sets the shared
     * logged-in flag.
     */
    public static AccountRecord fromJson(Context context, JSONObject response, Map<String, String> headers, int loginType) {
        try {
            AccountRecord accountRecord = new AccountRecord();
            JSONObject info = response.getJSONObject(StringDecoder.decode(""));
            String uid = info.getString(StringDecoder.decode(""));
            String nickname = info.optString(StringDecoder.decode(""));
            String token = null;
            if (loginType == 3 || loginType == 14) {
                token = info.optString(StringDecoder.decode(""));
            }
            String deviceKey = info.optString(StringDecoder.decode(""));
            info.optInt(StringDecoder.decode(""));
            if (loginType != 14) {
                info.optString(StringDecoder.decode(""));
            } else {
                TextUtils.isEmpty(info.optString(StringDecoder.decode("")));
            }
            String loginName = null;
            if (info.has(StringDecoder.decode(""))) {
                loginName = info.getString(StringDecoder.decode(""));
            }
            String extraInfo = null;
            if (info.has(StringDecoder.decode(""))) {
                extraInfo = info.getString(StringDecoder.decode(""));
            }
            if (info.has(StringDecoder.decode(""))) {
                Integer.parseInt(info.getString(StringDecoder.decode("")));
            }
            accountRecord.uid = uid;
            accountRecord.alias = nickname;
            accountRecord.deviceId = deviceKey;
            accountRecord.loginName = loginName;
            accountRecord.extraInfo = extraInfo;
            // Headers are optional: region, expiry and name stay unset when they are null, and
            // expiry is parsed only when its header is present.
            if (headers != null) {
                accountRecord.region = headers.get(StringDecoder.decode(""));
                if (headers.get(StringDecoder.decode("")) != null) {
                    accountRecord.expireTime = Long.parseLong(headers.get(StringDecoder.decode("")));
                }
                accountRecord.name = headers.get(StringDecoder.decode(""));
            }
            accountRecord.category = loginType;
            accountRecord.syncState = 4;
            accountRecord.accountType = 1;
            accountRecord.credential = token;

            // The logged-in flag is true only when this field equals 1; a missing field counts as
            // 0, so it becomes false.
            int loginState1 = info.optInt(StringDecoder.decode(""), 0);
            RequestParams.getInstance().setLoggedIn(loginState1 == 1);
            return accountRecord;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads every column of the cursor's current row, so the caller must first move the cursor to
     * a valid row; getCurrent does this and catches any read error.
     */
    public static AccountRecord fromCursor(Cursor cursor) {
        AccountRecord accountRecord = new AccountRecord();
        accountRecord.uid = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.alias = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.category = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.deviceId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.loginName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.extraInfo = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.credential = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.syncState = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.accountType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.region = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.lastLoginTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.appPackage = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.ticket = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.expireTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        accountRecord.source = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

        accountRecord.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));

        return accountRecord;
    }

    /**
     * Starts a type 11 login only when that type is supported and no account is stored yet;
     * otherwise it returns without calling the listener.
     */
    public static void login(Context context, LoginListener listener) {
        if (!CommonUtils.isSupported(11)) {
            return;
        }
        if (AccountStore.getCurrent(context) != null) {
            return;
        }
        LoginStrategy accountLogin = null;
        try {
            accountLogin = LoginStrategy.LoginFactory.create(context, 11);
            accountLogin.login(listener);
        } catch (NotAllowLoginException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the account only when one is stored and its name is still null; in every
     * other case nothing runs and the callback is never called.
     */
    public static void fetch(final Context context, final RequestCallback<AccountRecord> callback) {
        AccountRecord account = AccountStore.getCurrent(context);
        if (account != null && account.name == null) {
            AccountRequester requester = new AccountRequester(context);
            requester.loadAccount(new RequestCallback<AccountRecord>() {
                @Override
                public void onFinish() {
                    if (callback != null) {
                        callback.onFinish();
                    }
                }

                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    if (callback != null) {
                        callback.onFailure(code, message);
                    }
                }

                @Override
                public void onSuccess(AccountRecord data) {
                    data.insert(context, false);
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            });
        }
    }

    /**
     * 清除账号缓存信息
     */
    public static void clear(final Context context) {
        // Resets in-memory and session login state first; if any of that throws, it still sends
        // the update broadcast but skips the database write.
        ContentValues values;
        try {
            DbProvider.cache = null;
            RequestSender.clearFlag(context);
            RequestParams.getInstance().clear();
            SessionManager.setSessionValue(context, "");
            values = new ContentValues();
        } catch (Exception e) {
            UpdateBroadcaster.send(context, StringDecoder.decode(""));
            return;
        }
        // Sets one column to 0 on the matching account rows; a failing update is ignored, and the
        // broadcast below is sent anyway.
        String key = StringDecoder.decode("");
        try {
            values.put(key, 0);
            context.getApplicationContext().getContentResolver().update(DbProvider.getAccountUri(context), values, StringDecoder.decode(""), null);
        } catch (Exception e) {

        }
        UpdateBroadcaster.send(context, StringDecoder.decode(""));
    }

    /**
     * 注销
     */
    public static void logout(final Context context, final RequestCallback<String> callback) {
        // The record is read before clear runs, so the server request gets the account as it was
        // before local state was reset; it may be null if none was stored.
        final AccountRecord currentRecord = getCurrent(context);
        clear(context);
        AccountRequester requester = new AccountRequester(context);
        requester.refreshAccount(currentRecord, new RequestCallback<String>() {

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }
}
