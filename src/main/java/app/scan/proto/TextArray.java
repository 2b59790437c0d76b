package app.scan.proto;

import android.os.Parcel;
import android.os.Parcelable;

import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua2;
import uc1.uc3.ua2.ua3.ua4.uc4.safeparcel.ua3;

public final class TextArray extends ua2 {
    public final int type;
    public final String[] texts;
    public static final Parcelable.Creator<TextArray> CREATOR = new TextArrayCreator();

    public TextArray(int i, String[] strArr) {
        this.type = i;
        this.texts = strArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ua3.¢(parcel);
        ua3.¢(parcel, 1, this.type);
        ua3.¢(parcel, 2, this.texts, false);
        ua3.¢(parcel, start);
    }
}
