package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class BarcodeDetails extends ua2 {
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
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.address, i, false);
        ua3.¢(parcel, 2, this.title, false);
        ua3.¢(parcel, 3, this.organization, false);
        ua3.¢(parcel, 4, this.phones, i, false);
        ua3.¢(parcel, 5, this.emails, i, false);
        ua3.¢(parcel, 6, this.urls, false);
        ua3.¢(parcel, 7, this.addresses, i, false);
        ua3.¢(parcel, start);
    }
}
