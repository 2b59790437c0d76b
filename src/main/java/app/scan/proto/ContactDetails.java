/*
 * Bundles five optional strings and two optional BoundingBox values into one SafeParcel object,
 * written under ids 1 to 7 in constructor order. The two BoundingBox fields are nested objects,
 * each serialized by its own writeToParcel inside this object's header, and either can be null.
 * CREATOR does the reverse and must keep the same id mapping.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContactDetails extends AbstractSafeParcelable {
    @Nullable
    public final String firstName;
    @Nullable
    public final String middleName;
    @Nullable
    public final String prefix;
    @Nullable
    public final String lastName;
    @Nullable
    public final String suffix;
    @Nullable
    public final BoundingBox homeAddress;
    @Nullable
    public final BoundingBox workAddress;
    public static final Parcelable.Creator<ContactDetails> CREATOR = new SessionInfoCreator();

    public ContactDetails(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable BoundingBox boundingBox, @Nullable BoundingBox boundingBox2) {
        this.firstName = str;
        this.middleName = str2;
        this.prefix = str3;
        this.lastName = str4;
        this.suffix = str5;
        this.homeAddress = boundingBox;
        this.workAddress = boundingBox2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 2, this.middleName, false);
        SafeParcelWriter.writeString(parcel, 3, this.prefix, false);
        SafeParcelWriter.writeString(parcel, 4, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 5, this.suffix, false);
        // With the false flag a null box writes no field at all, so ids 6 and 7 may be absent from
        // the parcel; the flags value i is forwarded to the nested write.
        SafeParcelWriter.writeParcelable(parcel, 6, this.homeAddress, i, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.workAddress, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
