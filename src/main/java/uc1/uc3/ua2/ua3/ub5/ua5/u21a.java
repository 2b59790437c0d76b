/*
 * Parcelable holding two mutable strings, written as fields 2 and 3; field 1 is never written. The
 * no-argument constructor leaves both strings null.
 */
package uc1.uc3.ua2.ua3.ub5.ua5;

import android.os.Parcel;
import android.os.Parcelable;

public final class u21a extends uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua2 {
    public static final Parcelable.Creator<u21a> CREATOR = new ua4_2();

    public String £;

    public String ¤;

    public u21a() {
    }

    public u21a(String first, String second) {
        this.£ = first;
        this.¤ = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is handed back to the closing ¢(parcel, start) call, the same pairing
        // as SafeParcelWriter's begin and finish in u21c.
        int start = uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 2, this.£, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, 3, this.¤, false);
        uc1.uc3.ua2.ua3.ua4.uc4.ucf.ua3.¢(parcel, start);
    }
}
