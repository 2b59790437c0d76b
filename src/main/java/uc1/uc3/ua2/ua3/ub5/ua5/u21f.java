/*
 * Parcelable that groups other records: a u223 at id 1, strings at ids 2 and 3, and arrays of u224
 * and u221 at ids 4 and 5. A string array sits at id 6 and an array of u21c at id 7, and any field
 * may be null. Parcelable fields and arrays are written with the received flags passed on; the
 * strings and the string array are not.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class u21f extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u21f> CREATOR = new u22e();

    @Nullable
    public final u223 £;

    @Nullable
    public final String ¤;

    @Nullable
    public final String ¥;

    @Nullable
    public final u224[] ª;

    @Nullable
    public final u221[] µ;

    @Nullable
    public final String[] º;

    @Nullable
    public final u21c[] À;

    public u21f(@Nullable u223 first, @Nullable String second, @Nullable String third, @Nullable u224[] fourth, @Nullable u221[] fifth, @Nullable String[] sixth, @Nullable u21c[] seventh) {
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
        // Ids run 1 to 7, matching the constructor's argument order.
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£, flags, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¥, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 4, this.ª, flags, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 5, this.µ, flags, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 6, this.º, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 7, this.À, flags, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
