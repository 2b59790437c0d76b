package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class PhoneInfo extends ua2 {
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
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.type);
        ua3.¢(parcel, 2, this.number, false);
        ua3.¢(parcel, 3, this.countryCode, false);
        ua3.¢(parcel, 4, this.extra, false);
        ua3.¢(parcel, start);
    }
}
