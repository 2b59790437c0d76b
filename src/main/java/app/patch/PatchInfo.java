package app.patch;

import android.os.Parcel;
import android.os.Parcelable;

import hera.store.CrashReportStore;

/**
 * What the crash upload service is handed: the app's ids, package, version and channel, and the
 * report itself.
 */
public class PatchInfo implements Parcelable {
    public String appId;
    public String appKey;
    public String packageName;
    public String versionName;
    public String versionCode;
    public String channel;
    public String extra;
    public CrashReportStore patch;

    public PatchInfo() {
    }

    public PatchInfo(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
        packageName = in.readString();
        versionName = in.readString();
        versionCode = in.readString();
        channel = in.readString();
        extra = in.readString();
        patch = in.readParcelable(CrashReportStore.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appKey);
        dest.writeString(packageName);
        dest.writeString(versionName);
        dest.writeString(versionCode);
        dest.writeString(channel);
        dest.writeString(extra);
        dest.writeParcelable(patch, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PatchInfo> CREATOR = new Creator<PatchInfo>() {
        @Override
        public PatchInfo createFromParcel(Parcel in) {
            return new PatchInfo(in);
        }

        @Override
        public PatchInfo[] newArray(int size) {
            return new PatchInfo[size];
        }
    };
}
