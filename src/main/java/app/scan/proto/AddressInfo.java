/*
 * Carries seven optional strings through a Parcel in the SafeParcel format, each under its own
 * numbered field id from 1 to 7. The constructor's argument order, the field order and the id
 * order all match, so the first argument is written as id 1 and the seventh as id 7. Reading back
 * goes through CREATOR, whose id-to-argument mapping has to stay in step with writeToParcel.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AddressInfo extends AbstractSafeParcelable {
    @Nullable
    public final String street;
    @Nullable
    public final String city;
    @Nullable
    public final String state;
    @Nullable
    public final String zip;
    @Nullable
    public final String country;
    @Nullable
    public final String type;
    @Nullable
    public final String lines;
    public static final Parcelable.Creator<AddressInfo> CREATOR = new SevenStringsCreator();

    public AddressInfo(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7) {
        this.street = str;
        this.city = str2;
        this.state = str3;
        this.zip = str4;
        this.country = str5;
        this.type = str6;
        this.lines = str7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start offset returned here is handed to finishObjectHeader below, which fills in the
        // object's length so a reader knows where it ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.street, false);
        SafeParcelWriter.writeString(parcel, 2, this.city, false);
        SafeParcelWriter.writeString(parcel, 3, this.state, false);
        SafeParcelWriter.writeString(parcel, 4, this.zip, false);
        SafeParcelWriter.writeString(parcel, 5, this.country, false);
        SafeParcelWriter.writeString(parcel, 6, this.type, false);
        SafeParcelWriter.writeString(parcel, 7, this.lines, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
