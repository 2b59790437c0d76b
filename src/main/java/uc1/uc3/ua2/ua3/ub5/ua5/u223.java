/*
 * Parcelable of seven optional strings, written as ids 1 to 7 in declaration order through the ua3
 * string helper, each with false. u21f holds one of these at its id 1 and writes it with the flags
 * it received. Creator u237 reads it back.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class u223 extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u223> CREATOR = new u237();

    @Nullable
    public final String £;

    @Nullable
    public final String ¤;

    @Nullable
    public final String ¥;

    @Nullable
    public final String ª;

    @Nullable
    public final String µ;

    @Nullable
    public final String º;

    @Nullable
    public final String À;

    /**
     * Arguments map by position: the fifth becomes µ, which is written as id 5.
     */
    public u223(@Nullable String first, @Nullable String second, @Nullable String third, @Nullable String fourth, @Nullable String fifth, @Nullable String sixth, @Nullable String seventh) {
        this.£ = first;
        this.¤ = second;
        this.¥ = third;
        this.ª = fourth;
        this.µ = fifth;
        this.º = sixth;
        this.À = seventh;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start value goes to the closing call at the end, and all seven writes sit between
        // the two calls.
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¥, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 4, this.ª, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 5, this.µ, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 6, this.º, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 7, this.À, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
