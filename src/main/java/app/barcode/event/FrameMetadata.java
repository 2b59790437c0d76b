/*
 * Describes an image frame for parcelling as five SafeParcel fields 2 to 6: ints width, height and
 * rotation, a long timestamp, and an int format. FrameMetadataCreator reads them back with the
 * same ids. NativeDetectorProxy sends one alongside the wrapped object on each detect call.
 */
package app.barcode.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FrameMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new FrameMetadataCreator();
    public int width;
    public int height;
    public int rotation;
    public long timestamp;
    public int format;

    public FrameMetadata(int width, int height, int rotation, long timestamp, int format) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestamp = timestamp;
        this.format = format;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.rotation);
        // Field 5 is written as a long, so the reader must use readLong for id 5 or the payload
        // size will not match.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.format);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
