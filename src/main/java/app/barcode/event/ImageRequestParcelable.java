/*
 * Holds five strings and two DetectionResult values so they can cross process boundaries as a
 * SafeParcelable. Both constructors only store values. writeToParcel writes the values inside one
 * object header, each under a fixed field id from 2 to 8, and CREATOR is the static factory that
 * Android's Parcelable contract requires.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ImageRequestParcelable extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ImageRequestParcelable> CREATOR = new ScanRegionCreator();

	public String first;
	public String second;
	public String third;
	public String locale;
	public String label;
	public DetectionResult primaryImage;
	public DetectionResult secondaryImage;

	/**
	 * Leaves every field null; because writeToParcel passes false for writing nulls, null fields
	 * are skipped rather than written.
	 */
	public ImageRequestParcelable() {
	}

	public ImageRequestParcelable(
			String calling, String callingPkg,
			String formats, String locale,
			String model, DetectionResult primary,
			DetectionResult secondary) {
		this.first = calling;
		this.second = callingPkg;
		this.third = formats;
		this.locale = locale;
		this.label = model;
		this.primaryImage = primary;
		this.secondaryImage = secondary;
	}


	@Override
	public final void writeToParcel(
			Parcel parcel, int i) {
		// The returned position lets finishObjectHeader fill in the total length after the last
		// field, so these two calls must bracket every write.
		int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 2, first, false);
		SafeParcelWriter.writeString(parcel, 3, second, false);
		SafeParcelWriter.writeString(parcel, 4, third, false);
		SafeParcelWriter.writeString(parcel, 5, locale, false);
		SafeParcelWriter.writeString(parcel, 6, label, false);
		SafeParcelWriter.writeParcelable(parcel, 7, primaryImage, i, false);
		SafeParcelWriter.writeParcelable(parcel, 8, secondaryImage, i, false);
		SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
	}
}
