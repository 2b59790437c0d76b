package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class ContactDetails extends ua2 {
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
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.firstName, false);
        ua3.¢(parcel, 2, this.middleName, false);
        ua3.¢(parcel, 3, this.prefix, false);
        ua3.¢(parcel, 4, this.lastName, false);
        ua3.¢(parcel, 5, this.suffix, false);
        ua3.¢(parcel, 6, this.homeAddress, i, false);
        ua3.¢(parcel, 7, this.workAddress, i, false);
        ua3.¢(parcel, start);
    }
}
