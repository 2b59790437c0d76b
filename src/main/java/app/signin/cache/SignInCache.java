package app.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Reads data cached in shared preferences from previous Google sign-ins.
 */
public class SignInCache {


    /**
     * Creates a key with the provided namespace and value.
     * <p>
     * @param namespace The namespace in which the value of this key should belong to.
     * @param value The value for the key.
     * @return The key.
     */
    public static final String makeKey(String namespace, String value) {
        // Capacity covers namespace, colon and value; a null value is appended as "null". Example:
        // ("googleSignInAccount", "abc") gives "googleSignInAccount:abc".
        StringBuilder sb = new StringBuilder(namespace.length() + 1 + String.valueOf(value).length());
        sb.append(namespace).append(":").append(value);
        return sb.toString();
    }

    public static final Lock instanceLock = new ReentrantLock();

    @Nullable
    public static SignInCache instance;

    public final Lock lock = new ReentrantLock();

    public final SharedPreferences preferences;

    public SignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app reads the file.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    /**
     * Gets the singleton instance of this class.
     *
     * @param context Any context; the application context is kept.
     */
    @NonNull
    public static SignInCache getInstance(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        // Guards lazy creation so concurrent first calls share one instance.
        instanceLock.lock();
        try {
            if (instance == null) {
                // The static instance keeps the application context, so no activity is held beyond
                // its life.
                instance = new SignInCache(context.getApplicationContext());
            }
            SignInCache result = instance;
            return result;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Gets the saved default {@link GoogleSignInAccount}.
     * @return The account, or null if none is saved or the saved data can't be parsed.
     */
    @Nullable
    public GoogleSignInAccount getSavedDefaultAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        // The stored default value becomes the second half of the key for the account JSON.
        String savedRefreshToken = getString("defaultGoogleSignInAccount");
        // A missing or empty default entry means no saved account, and null is returned.
        if (!TextUtils.isEmpty(savedRefreshToken)) {
            String namespace = "googleSignInAccount";
            String nextToken = savedRefreshToken;
            String accountDataJson = getString(makeKey(namespace, nextToken));
            if (accountDataJson != null) {
                try {
                    googleSignInAccount = GoogleSignInAccount.zab(accountDataJson);
                } catch (JSONException e) {
                    // Unparsable cached data is treated as no saved account.
                }
            }
        }
        return googleSignInAccount;
    }

    @Nullable
    public final String getString(@NonNull String key) {
        // Reads through this instance are serialized by its own lock, separate from instanceLock.
        this.lock.lock();
        try {
            String string = this.preferences.getString(key, null);
            return string;
        } finally {
            this.lock.unlock();
        }
    }

}
