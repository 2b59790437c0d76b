package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class AddressInfo extends ua2 {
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
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.street, false);
        ua3.¢(parcel, 2, this.city, false);
        ua3.¢(parcel, 3, this.state, false);
        ua3.¢(parcel, 4, this.zip, false);
        ua3.¢(parcel, 5, this.country, false);
        ua3.¢(parcel, 6, this.type, false);
        ua3.¢(parcel, 7, this.lines, false);
        ua3.¢(parcel, start);
    }
}
