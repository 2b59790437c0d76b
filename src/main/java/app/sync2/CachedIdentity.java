package app.sync2;

import app.core.main.identity.IdentityRecorder;

/** The identity token this process holds, or "" while none has been fetched. */
public final class CachedIdentity {

    public String getIdentity() {
        String token = IdentityRecorder.token;
        return token != null ? token : "";
    }
}
