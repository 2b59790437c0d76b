/*
 * Writes one integer and three optional strings as a SafeParcel object, with type under id 1 and
 * the strings under ids 2 to 4 in constructor order. BarcodeDetails stores arrays of these in its
 * emails field and writes them as a typed array, so each element goes through this writeToParcel.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PhoneInfo extends AbstractSafeParcelable {
    public final int type;
    @Nullable
    public final String number;
    @Nullable
    public final String countryCode;
    @Nullable
    public final String extra;
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new AddressCreator();

    public PhoneInfo(int i, @Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.type = i;
        this.number = str;
        this.countryCode = str2;
        this.extra = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The int is always written, even when 0, unlike the strings, which are skipped when null.
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeString(parcel, 2, this.number, false);
        SafeParcelWriter.writeString(parcel, 3, this.countryCode, false);
        SafeParcelWriter.writeString(parcel, 4, this.extra, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
