package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A driver's licence: fourteen strings at ids 2 to 15, read back by ContactDetailsCreator2.
 */
public final class ContactDetails extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ContactDetails> CREATOR = new ContactDetailsCreator2();
   public String documentType;
   public String firstName;
   public String middleName;
   public String lastName;
   public String gender;
   public String addressStreet;
   public String addressCity;
   public String addressState;
   public String addressZip;
   public String licenseNumber;
   public String issueDate;
   public String expiryDate;
   public String birthDate;
   public String issuingCountry;

   public ContactDetails(String documentType, String firstName, String middleName, String lastName, String gender, String addressStreet, String addressCity, String addressState, String addressZip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String issuingCountry) {
      this.documentType = documentType;
      this.firstName = firstName;
      this.middleName = middleName;
      this.lastName = lastName;
      this.gender = gender;
      this.addressStreet = addressStreet;
      this.addressCity = addressCity;
      this.addressState = addressState;
      this.addressZip = addressZip;
      this.licenseNumber = licenseNumber;
      this.issueDate = issueDate;
      this.expiryDate = expiryDate;
      this.birthDate = birthDate;
      this.issuingCountry = issuingCountry;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 2, this.documentType, false);
      SafeParcelWriter.writeString(parcel, 3, this.firstName, false);
      SafeParcelWriter.writeString(parcel, 4, this.middleName, false);
      SafeParcelWriter.writeString(parcel, 5, this.lastName, false);
      SafeParcelWriter.writeString(parcel, 6, this.gender, false);
      SafeParcelWriter.writeString(parcel, 7, this.addressStreet, false);
      SafeParcelWriter.writeString(parcel, 8, this.addressCity, false);
      SafeParcelWriter.writeString(parcel, 9, this.addressState, false);
      SafeParcelWriter.writeString(parcel, 10, this.addressZip, false);
      SafeParcelWriter.writeString(parcel, 11, this.licenseNumber, false);
      SafeParcelWriter.writeString(parcel, 12, this.issueDate, false);
      SafeParcelWriter.writeString(parcel, 13, this.expiryDate, false);
      SafeParcelWriter.writeString(parcel, 14, this.birthDate, false);
      SafeParcelWriter.writeString(parcel, 15, this.issuingCountry, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
