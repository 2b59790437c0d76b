/*
 * Carries a detection result across Android parcels: a text parcel, a title, a description, and
 * arrays of labels, records, tags and attachments. writeToParcel writes them with SafeParcelWriter
 * under field ids 2 to 8, and CREATOR, a DetectionResultCreator, handles reading.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectionResult2 extends AbstractSafeParcelable {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * parcel.
     */
    public static final Parcelable.Creator<DetectionResult2> CREATOR = new DetectionResultCreator();

    public TextParcel text;

    public String title;

    public String description;

    public CodeParcel[] labels;

    public RecordInfo[] records;

    public String[] tags;

    public CodeWithStrings[] attachments;

    /**
     * The no-argument constructor leaves every field null.
     */
    public DetectionResult2() {
    }

    public DetectionResult2(TextParcel text, String title, String description, CodeParcel[] labels, RecordInfo[] records, String[] tags, CodeWithStrings[] attachments) {
        this.text = text;
        this.title = title;
        this.description = description;
        this.labels = labels;
        this.records = records;
        this.tags = tags;
        this.attachments = attachments;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's total size, so
        // every field write must sit between these two calls.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Ids run from 2 in field order; with false, a null value is skipped instead of being
        // written as a null entry.
        SafeParcelWriter.writeParcelable(dest, 2, this.text, flags, false);
        SafeParcelWriter.writeString(dest, 3, this.title, false);
        SafeParcelWriter.writeString(dest, 4, this.description, false);
        SafeParcelWriter.writeTypedArray(dest, 5, this.labels, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 6, this.records, flags, false);
        SafeParcelWriter.writeStringArray(dest, 7, this.tags, false);
        SafeParcelWriter.writeTypedArray(dest, 8, this.attachments, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, iBeginObjectHeader);
    }
}
