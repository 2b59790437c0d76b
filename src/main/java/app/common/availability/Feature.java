/*
 * Describes a named capability with a version, compared, hashed and printed by name and effective
 * version, and written to a Parcel as a safe-parcel object. The version is a long, with a
 * deprecated int kept beside it; getVersion merges the two, so equality, hashing, the string form
 * and the parcel's version field all see the same value.
 */
package app.common.availability;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Feature extends AbstractSafeParcelable {

    public final String name;

    @Deprecated
    public final int legacyVersion;

    public final long version;

    public Feature(@NonNull String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public Feature(@NonNull String name, long version) {
        this.name = name;
        this.version = version;
        // -1 marks the legacy version as unset; if version is also -1, getVersion returns -1.
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        Object next = obj;
        if (next instanceof Feature) {
            Feature feature = (Feature) next;
            // Names match when equal or both null; for example Feature("a", 7, -1) equals
            // Feature("a", 7L) because both report version 7.
            return (((getName() == null || !getName().equals(feature.getName())) && (getName() != null || feature.getName() != null)) || getVersion() != feature.getVersion()) ? false : true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = getName();
        objArr[1] = Long.valueOf(getVersion());
        return Objects.hashCode(objArr);
    }

    @Override
    @NonNull
    public final String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add("name", getName());
        stringHelper.add("version", Long.valueOf(getVersion()));
        return stringHelper.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        Parcel parcel2 = parcel;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel2);
        SafeParcelWriter.writeString(parcel2, 1, getName(), false);
        // Field 2 keeps the raw legacy int, while field 3 gets the merged version, so a feature
        // built with version -1 and legacy 7 writes 7 there.
        int i2 = 2;
        SafeParcelWriter.writeInt(parcel2, i2, this.legacyVersion);
        SafeParcelWriter.writeLong(parcel2, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel2, beginObjectHeader);
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    /**
     * Returns the version, falling back to the legacy int version when the long version is -1.
     */
    public long getVersion() {
        long j = this.version;
        return j == -1 ? (long) this.legacyVersion : j;
    }

    @NonNull
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();
}
