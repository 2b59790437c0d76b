/*
 * Reads session fields from an AccountRecord, exposing ticket, region and source only for accounts
 * whose accountType is 1, and checks whether an account is ready.
 */
package app.auth.signing;

import android.content.Context;
import android.text.TextUtils;

import app.account.store.AccountStore;
import app.login.model.AccountRecord;

public class SessionFields {

    public static String getTicket(Context context) {
        return getTicket(AccountStore.getCurrent(context));
    }

    public static String getTicket(AccountRecord account) {
        return null != account && 1 == account.accountType ? account.ticket : null;
    }

    public static String getRegion(AccountRecord account) {
        return null != account && 1 == account.accountType ? account.region : null;
    }

    public static String getSource(AccountRecord account) {
        return null != account && 1 == account.accountType ? account.source : null;
    }

    /**
     * An account is ready when it is non-null, its syncState is 4 and its region is non-empty.
     * accountType is not checked here, so a ready account can still yield null from the getters.
     */
    public static boolean isReady(AccountRecord account) {
        if (null == account) {
            return false;
        }
        if (4 != account.syncState) {
            return false;
        }
        if (TextUtils.isEmpty(account.region)) {
            return false;
        }
        return true;
    }

}
