/*
 * Parcelable record of six ints, a boolean and an optional string, all final. writeToParcel writes
 * them as ids 1 to 8 in declaration order through the ua3 helpers. The writes sit between a start
 * call and a closing call that takes its result. Reading is left to creator u22c, and u21e nests
 * two of these records.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class u21d extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u21d> CREATOR = new u22c();

    public final int £;

    public final int ¤;

    public final int ¥;

    public final int ª;

    public final int µ;

    public final int º;

    public final boolean À;

    @Nullable
    public final String Á;

    public u21d(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag, @Nullable String text) {
        this.£ = first;
        this.¤ = second;
        this.¥ = third;
        this.ª = fourth;
        this.µ = fifth;
        this.º = sixth;
        this.À = flag;
        this.Á = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¥);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 4, this.ª);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 5, this.µ);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 6, this.º);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 7, this.À);
        // Only the string at id 8 may be null; the ints and the boolean are primitives.
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 8, this.Á, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
