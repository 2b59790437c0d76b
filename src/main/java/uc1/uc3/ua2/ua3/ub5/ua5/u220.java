/*
 * Parcelable of fourteen optional strings, each final and set from the constructor in order.
 * writeToParcel writes them as ids 1 to 14 in declaration order, each through the same string
 * helper with false. These writes sit between a start call and a closing call that is given the
 * start value. Creator u22f rebuilds the object.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class u220 extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u220> CREATOR = new u22f();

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

    /**
     * From À onward the ids are À 7, Á 8, Â 9, Ã 10, Ä 11, Å 12, Æ 13 and Ç 14.
     */
    @Nullable
    public final String À;

    @Nullable
    public final String Á;

    @Nullable
    public final String Â;

    @Nullable
    public final String Ã;

    @Nullable
    public final String Ä;

    @Nullable
    public final String Å;

    @Nullable
    public final String Æ;

    @Nullable
    public final String Ç;

    /**
     * Arguments map one to one onto fields by position: the tenth argument becomes Ã, which is
     * written as id 10.
     */
    public u220(@Nullable String first, @Nullable String second, @Nullable String third, @Nullable String fourth, @Nullable String fifth, @Nullable String sixth, @Nullable String seventh, @Nullable String eighth, @Nullable String ninth, @Nullable String tenth, @Nullable String eleventh, @Nullable String twelfth, @Nullable String thirteenth, @Nullable String fourteenth) {
        this.£ = first;
        this.¤ = second;
        this.¥ = third;
        this.ª = fourth;
        this.µ = fifth;
        this.º = sixth;
        this.À = seventh;
        this.Á = eighth;
        this.Â = ninth;
        this.Ã = tenth;
        this.Ä = eleventh;
        this.Å = twelfth;
        this.Æ = thirteenth;
        this.Ç = fourteenth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between this call and the closing call that takes its result.
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¥, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 4, this.ª, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 5, this.µ, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 6, this.º, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 7, this.À, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 8, this.Á, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 9, this.Â, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 10, this.Ã, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 11, this.Ä, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 12, this.Å, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 13, this.Æ, false);
        // Ç, the fourteenth field, takes the last id, 14.
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 14, this.Ç, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
