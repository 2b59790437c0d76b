package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class ImageRequestParcelable extends ua2 {
	public static final Parcelable.Creator<ImageRequestParcelable> CREATOR = new ScanRegionCreator();

	public String first;
	public String second;
	public String third;
	public String locale;
	public String label;
	public DetectionResult primaryImage;
	public DetectionResult secondaryImage;

	/**
	 * Leaves all seven fields null.
	 */
	public ImageRequestParcelable() {
	}

	/**
	 * Arguments fill the fields in the order given: calling to first, callingPkg to second,
	 * formats to third, model to label.
	 */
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
		// The value returned here must reach the closing call after the last field, so every field
		// write sits between the two.
		int iBeginObjectHeader = ua3.¢(parcel);
		ua3.¢(parcel, 2, first, false);
		ua3.¢(parcel, 3, second, false);
		ua3.¢(parcel, 4, third, false);
		ua3.¢(parcel, 5, locale, false);
		ua3.¢(parcel, 6, label, false);
		// The flags i pass through unchanged to both nested DetectionResult writes.
		ua3.¢(parcel, 7, primaryImage, i, false);
		ua3.¢(parcel, 8, secondaryImage, i, false);
		ua3.¢(parcel, iBeginObjectHeader);
	}
}
