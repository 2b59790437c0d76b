/*
 * Holds the account, requested scopes, per-API configurations, caller package, tag and sign-in
 * options that a client connection is built with. The constructor turns null inputs into empty
 * collections or the default SignInOptions.zaa. It also precomputes allScopes once, as the union
 * of the requested scopes and the scopes of every apiConfigs value. Builder gathers values through
 * chained setters and passes no API configurations, so objects it builds have allScopes with the
 * same contents as scopes. sessionId is the one mutable field and is set after construction.
 */
package app.service.connection;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.zab;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {

    public final Account account;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, zab> apiConfigs;
    public final String callingPackage;
    public final String tag;
    public final SignInOptions featureFlags;
    /**
     * Null until setSessionId is called; getSessionId returns it unchanged, so callers must handle
     * null before a session is assigned.
     */
    public Integer sessionId;

    public ClientSettings(Account account, @NonNull Set<Scope> scopes, @NonNull Map<Api<?>, zab> apiConfigs, int i, View view, @NonNull String callingPackage, @NonNull String tag, SignInOptions featureFlags, boolean flag) {
        this.account = account;
        // Null scopes, as from a Builder whose addScopes was never called, become an empty set.
        // Otherwise the caller's set is wrapped rather than copied, so later changes to it show
        // through scopes but not through allScopes, which is built once below.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.apiConfigs = apiConfigs == null ? Collections.emptyMap() : apiConfigs;
        this.callingPackage = callingPackage;
        this.tag = tag;
        this.featureFlags = (featureFlags == null ? SignInOptions.zaa : featureFlags);

        // Requested scopes plus the scopes of every configured API
        Set<Scope> hashSet = new HashSet<Scope>(this.scopes);
        // Example of the union: with scopes {A} and one API config whose zaa holds {A, B}, the
        // HashSet drops the duplicate A and allScopes becomes {A, B}.
        for (zab apiConfig : this.apiConfigs.values()) {
            hashSet.addAll(apiConfig.zaa);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    @Nullable
    public Account getAccount() {
        return this.account;
    }

    public final void setSessionId(@NonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public Account getAccountOrDefault() {
        if (this.account != null) {
            return this.account;
        }
        // With no account set, a new placeholder Account is created on each call, so two calls
        // return equal but distinct objects.
        return new Account("<<default account>>", "com.google");
    }

    @NonNull
    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    @NonNull
    public String getCallingPackage() {
        return this.callingPackage;
    }

    @NonNull
    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @NonNull
    public final SignInOptions getFeatureFlags() {
        return this.featureFlags;
    }

    @Nullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    public static final class Builder {
        public Account account;
        public ArraySet<Scope> scopes;
        public String callingPackage;
        public String tag;
        public SignInOptions featureFlags = SignInOptions.zaa;

        public Builder() {
        }

        @NonNull
        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        public Builder setCallingPackage(@NonNull String callingPackage) {
            this.callingPackage = callingPackage;
            return this;
        }

        @NonNull
        public final Builder addScopes(@NonNull Collection<Scope> scopes) {
            // The set is created lazily, so a Builder that never receives scopes passes null to
            // the constructor, which turns it into an empty set. Repeated calls accumulate, and
            // the ArraySet drops duplicates.
            if (this.scopes == null) {
                this.scopes = new ArraySet<Scope>();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        @NonNull
        public ClientSettings build() {
            // Passing null for the API configurations leaves apiConfigs empty, so allScopes ends
            // up with the same contents as scopes; the int, View and boolean arguments always get
            // these fixed values.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.callingPackage, this.tag, this.featureFlags, false);
        }

        @NonNull
        public final Builder setTag(@NonNull String tag) {
            this.tag = tag;
            return this;
        }
    }
}
