/*
 * Carries fourteen optional strings through a Parcel in the SafeParcel format. Each constructor
 * argument lands in the field at the same position and is written under the id equal to that
 * position, so the fifth argument becomes birthDate and goes out as id 5. CREATOR reads the object
 * back and must use the same fourteen ids.
 */
package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DriverLicenseInfo extends AbstractSafeParcelable {
    @Nullable
    public final String firstName;
    @Nullable
    public final String middleName;
    @Nullable
    public final String fullName;
    @Nullable
    public final String lastName;
    @Nullable
    public final String birthDate;
    @Nullable
    public final String expirationDate;
    @Nullable
    public final String issueDate;
    @Nullable
    public final String address;
    @Nullable
    public final String city;
    @Nullable
    public final String state;
    @Nullable
    public final String zip;
    @Nullable
    public final String country;
    @Nullable
    public final String sex;
    @Nullable
    public final String eyeColor;
    public static final Parcelable.Creator<DriverLicenseInfo> CREATOR = new ProfileCreator();

    /**
     * Argument order is fixed by the field ids. Because every parameter is a String, passing
     * values out of order, such as city before address, compiles and stores them under the wrong
     * fields.
     */
    public DriverLicenseInfo(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, @Nullable String str9, @Nullable String str10, @Nullable String str11, @Nullable String str12, @Nullable String str13, @Nullable String str14) {
        this.firstName = str;
        this.middleName = str2;
        this.fullName = str3;
        this.lastName = str4;
        this.birthDate = str5;
        this.expirationDate = str6;
        this.issueDate = str7;
        this.address = str8;
        this.city = str9;
        this.state = str10;
        this.zip = str11;
        this.country = str12;
        this.sex = str13;
        this.eyeColor = str14;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field is written with writeNull false, so any null string produces no entry and
        // its id is simply missing; a reader must tolerate gaps anywhere from id 1 to id 14.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.firstName, false);
        SafeParcelWriter.writeString(parcel, 2, this.middleName, false);
        SafeParcelWriter.writeString(parcel, 3, this.fullName, false);
        SafeParcelWriter.writeString(parcel, 4, this.lastName, false);
        SafeParcelWriter.writeString(parcel, 5, this.birthDate, false);
        SafeParcelWriter.writeString(parcel, 6, this.expirationDate, false);
        SafeParcelWriter.writeString(parcel, 7, this.issueDate, false);
        SafeParcelWriter.writeString(parcel, 8, this.address, false);
        SafeParcelWriter.writeString(parcel, 9, this.city, false);
        SafeParcelWriter.writeString(parcel, 10, this.state, false);
        SafeParcelWriter.writeString(parcel, 11, this.zip, false);
        SafeParcelWriter.writeString(parcel, 12, this.country, false);
        SafeParcelWriter.writeString(parcel, 13, this.sex, false);
        SafeParcelWriter.writeString(parcel, 14, this.eyeColor, false);
        // Closing the header writes the final size, which has to happen after all fourteen fields
        // so the length covers them.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
