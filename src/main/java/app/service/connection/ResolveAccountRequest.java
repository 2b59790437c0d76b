/*
 * Bundles a connection result, two account flags, optional scope and target id arrays, and a
 * session id into a parcelable request. Every value is final, set once in the constructor and read
 * back through getters. writeToParcel emits the values as numbered safe-parcel fields 1 to 6, and
 * AccessRequestCreator serves as the CREATOR for reading them back.
 */
package app.service.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ResolveAccountRequest extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new AccessRequestCreator();

    public final int sessionId;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;
    @Nullable
    public final int[] scopeIds;
    public final RootTelemetryConfiguration connectionResult;
    @Nullable
    public final int[] targetIds;

    public ResolveAccountRequest(@NonNull RootTelemetryConfiguration connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth, @Nullable int[] scopeIds, int sessionId, @Nullable int[] targetIds) {
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
        this.scopeIds = scopeIds;
        this.sessionId = sessionId;
        this.targetIds = targetIds;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // The header's start position is kept so that finishObjectHeader can fill in the total
        // length once all fields are written. Each field id used below must match the id the
        // reader expects for that value.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(dest, 2, this.isSaveDefaultAccount());
        SafeParcelWriter.writeBoolean(dest, 3, this.isFromCrossClientAuth());
        // Because the last argument is false, a null array is left out of the parcel instead of
        // being written as an explicit null, so a reader sees the field as absent; field 6 is
        // handled the same way.
        SafeParcelWriter.writeIntArray(dest, 4, this.getScopeIds(), false);
        // The session id is a primitive, so unlike the arrays it is always written.
        SafeParcelWriter.writeInt(dest, 5, this.getSessionId());
        SafeParcelWriter.writeIntArray(dest, 6, this.getTargetIds(), false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public int getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public int[] getScopeIds() {
        return this.scopeIds;
    }

    @Nullable
    public int[] getTargetIds() {
        return this.targetIds;
    }

    public boolean isSaveDefaultAccount() {
        return this.saveDefaultAccount;
    }

    public boolean isFromCrossClientAuth() {
        return this.fromCrossClientAuth;
    }

    @NonNull
    public final RootTelemetryConfiguration getConnectionResult() {
        return this.connectionResult;
    }
}
