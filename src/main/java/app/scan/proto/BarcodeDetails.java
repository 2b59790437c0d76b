/*
 * Groups a nested AddressInfo, two optional strings and four optional arrays into one SafeParcel
 * object, writing each under field ids 1 to 7 in constructor order. Nested values are written
 * through their own writeToParcel calls inside this object's header, and the flags argument i is
 * passed down to them unchanged. CREATOR rebuilds the object and must read the same ids.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeDetails extends AbstractSafeParcelable {
    @Nullable
    public final AddressInfo address;
    @Nullable
    public final String title;
    @Nullable
    public final String organization;
    @Nullable
    public final IdNamePair[] phones;
    @Nullable
    public final PhoneInfo[] emails;
    @Nullable
    public final String[] urls;
    @Nullable
    public final TextArray[] addresses;
    public static final Parcelable.Creator<BarcodeDetails> CREATOR = new ListingCreator();

    public BarcodeDetails(@Nullable AddressInfo addressInfo, @Nullable String str, @Nullable String str2, @Nullable IdNamePair[] idNamePairArr, @Nullable PhoneInfo[] phoneInfoArr, @Nullable String[] strArr, @Nullable TextArray[] textArrayArr) {
        this.address = addressInfo;
        this.title = str;
        this.organization = str2;
        this.phones = idNamePairArr;
        this.emails = phoneInfoArr;
        this.urls = strArr;
        this.addresses = textArrayArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The false flag means a null value is left out of the parcel entirely, so a reader finds
        // no id 1 and keeps its default.
        SafeParcelWriter.writeParcelable(parcel, 1, this.address, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.organization, false);
        // Id 4 carries the IdNamePair array held in phones, and id 5 carries the PhoneInfo array
        // held in emails.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.phones, i, false);
        SafeParcelWriter.writeTypedArray(parcel, 5, this.emails, i, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.urls, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.addresses, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
