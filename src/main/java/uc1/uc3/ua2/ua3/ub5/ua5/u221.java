/*
 * Parcelable of an int and three optional strings, written as ids 1 to 4. u21f carries arrays of
 * it at id 5, and creator u230 reads it.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class u221 extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u221> CREATOR = new u230();

    public final int £;

    @Nullable
    public final String ¤;

    @Nullable
    public final String ¥;

    @Nullable
    public final String ª;

    public u221(int first, @Nullable String second, @Nullable String third, @Nullable String fourth) {
        this.£ = first;
        this.¤ = second;
        this.¥ = third;
        this.ª = fourth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        // The int uses the two-argument helper overload; the strings use the overload with an
        // extra false.
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¥, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 4, this.ª, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
