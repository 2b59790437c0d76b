/*
 * Parcelable of five optional strings and two optional nested u21d records, written as ids 1 to 7
 * in declaration order. The strings go through the string helper. The u21d values use an overload
 * that also takes the incoming flags, so nested records are written with the same flags as this
 * one. Creator u22d does the reading.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class u21e extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u21e> CREATOR = new u22d();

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
    public final u21d º;

    @Nullable
    public final u21d À;

    public u21e(@Nullable String first, @Nullable String second, @Nullable String third, @Nullable String fourth, @Nullable String fifth, @Nullable u21d sixth, @Nullable u21d seventh) {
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
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¥, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 4, this.ª, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 5, this.µ, false);
        // Ids 6 and 7 keep º and À apart, since both fields have the same type and either may be
        // null.
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 6, this.º, flags, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 7, this.À, flags, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
