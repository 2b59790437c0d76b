package app.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.lifecycle.StringDecoder;

public class ParcelableItem implements Parcelable, Cloneable {

    public String label;
    public int index;

    public ParcelableItem() {
    }

    public ParcelableItem(Parcel in) {
        label = in.readString();
        index = in.readInt();
    }

    public static ParcelableItem fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }

        ParcelableItem item = new ParcelableItem();
        item.label = object.optString(StringDecoder.decode(""));
        try {
            item.index = Integer.parseInt(object.optString(StringDecoder.decode("")));
        } catch (Exception e) {
            ;
        }

        return item;
    }

    @Override
    public ParcelableItem clone() {
        ParcelableItem item = null;
        try {
            item = (ParcelableItem) super.clone();
        } catch (CloneNotSupportedException e) {

        }

        return item;
    }

    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel in) {
            return new ParcelableItem(in);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(index);
    }


}
