/*
 * Holds one decoded result: a version, two strings, raw bytes, an array of points, a status int
 * and up to nine nested parcelables, each optional. writeToParcel emits them as safe-parcel fields
 * 1 to 15 in declaration order. PlaceResultCreator reads the same ids back into the same
 * constructor slots, so both must change together.
 */
package app.scan.proto;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PlaceResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PlaceResult> CREATOR = new PlaceResultCreator();

    public final int version;

    @Nullable
    public final String title;

    @Nullable
    public final String subtitle;

    /**
     * The constructor stores this array as given, so a caller that later changes the array also
     * changes what is parcelled.
     */
    @Nullable
    public final byte[] data;

    /**
     * Written as field 5 through Point's own parcelable form, one element at a time.
     */
    @Nullable
    public final Point[] points;

    public final int status;

    @Nullable
    public final PhoneInfo addressInfo;

    @Nullable
    public final IdNamePair idName;

    @Nullable
    public final StringPair firstPair;

    @Nullable
    public final TextPairWithCode codePair;

    @Nullable
    public final TextPair textPair;

    @Nullable
    public final GeoPoint extraInfo;

    @Nullable
    public final ContactDetails sessionInfo;

    @Nullable
    public final BarcodeDetails listing;

    @Nullable
    public final DriverLicenseInfo profile;

    /**
     * Only assigns; nothing is checked, so null, empty arrays and any int are all accepted.
     */
    public PlaceResult(
        int version,
        @Nullable String title,
        @Nullable String subtitle,
        @Nullable byte[] data,
        @Nullable Point[] points,
        int status,
        @Nullable PhoneInfo addressInfo,
        @Nullable IdNamePair idName,
        @Nullable StringPair firstPair,
        @Nullable TextPairWithCode codePair,
        @Nullable TextPair textPair,
        @Nullable GeoPoint extraInfo,
        @Nullable ContactDetails sessionInfo,
        @Nullable BarcodeDetails listing,
        @Nullable DriverLicenseInfo profile
    ) {
        this.version = version;
        this.title = title;
        this.subtitle = subtitle;
        this.data = data;
        this.points = points;
        this.status = status;
        this.addressInfo = addressInfo;
        this.idName = idName;
        this.firstPair = firstPair;
        this.codePair = codePair;
        this.textPair = textPair;
        this.extraInfo = extraInfo;
        this.sessionInfo = sessionInfo;
        this.listing = listing;
        this.profile = profile;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 2, this.title, false);
        SafeParcelWriter.writeString(out, 3, this.subtitle, false);
        // With writeNull false, a null array or string writes no field at all, which the reader
        // turns back into null.
        SafeParcelWriter.writeByteArray(out, 4, this.data, false);
        // flags passes through to each Point and nested object so their own writeToParcel sees the
        // same write flags.
        SafeParcelWriter.writeTypedArray(out, 5, this.points, flags, false);
        SafeParcelWriter.writeInt(out, 6, this.status);
        // Ids 7 to 15 each hold at most one nested object, and each is framed with its own header
        // so a reader can skip one it does not know.
        SafeParcelWriter.writeParcelable(out, 7, this.addressInfo, flags, false);
        SafeParcelWriter.writeParcelable(out, 8, this.idName, flags, false);
        SafeParcelWriter.writeParcelable(out, 9, this.firstPair, flags, false);
        SafeParcelWriter.writeParcelable(out, 10, this.codePair, flags, false);
        SafeParcelWriter.writeParcelable(out, 11, this.textPair, flags, false);
        SafeParcelWriter.writeParcelable(out, 12, this.extraInfo, flags, false);
        SafeParcelWriter.writeParcelable(out, 13, this.sessionInfo, flags, false);
        SafeParcelWriter.writeParcelable(out, 14, this.listing, flags, false);
        SafeParcelWriter.writeParcelable(out, 15, this.profile, flags, false);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }
}
