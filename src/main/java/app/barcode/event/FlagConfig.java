/*
 * Two-field SafeParcelable settings object. writeToParcel emits priority as field 2 and enabled as
 * field 3 inside an object header, and FlagConfigCreator reads the same ids back. The no-arg
 * constructor leaves 0 and false, which match the creator's defaults for missing fields.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlagConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagConfig> CREATOR = new FlagConfigCreator();
    public int priority;
    public boolean enabled;

    public FlagConfig() {
    }

    public FlagConfig(int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.priority);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
