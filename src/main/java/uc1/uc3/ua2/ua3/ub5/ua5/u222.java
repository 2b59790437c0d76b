/*
 * Parcelable pair of doubles written as ids 1 and 2, with creator u231 for reading; neither value
 * can be null.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

public final class u222 extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u222> CREATOR = new u231();

    public final double £;

    public final double ¤;

    /**
     * Argument order matches id order: first becomes id 1 and second id 2.
     */
    public u222(double first, double second) {
        this.£ = first;
        this.¤ = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 1, this.£);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.¤);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
