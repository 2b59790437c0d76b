package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.throttle.ThrottlePolicy;

public class ParcelableRule implements Parcelable {

    public ThrottlePolicy policy;

    public ParcelableRule(Parcel in) {
        policy = in.readParcelable(ThrottlePolicy.class.getClassLoader());
    }

    public ParcelableRule(ThrottlePolicy policy) {
        this.policy = policy;
    }

    public static ParcelableRule of(ThrottlePolicy policy) {
        return new ParcelableRule(policy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable((Parcelable) policy, flags);
    }

    public static final Creator<ParcelableRule> CREATOR = new Creator<ParcelableRule>() {
        @Override
        public ParcelableRule createFromParcel(Parcel in) {
            return new ParcelableRule(in);
        }

        @Override
        public ParcelableRule[] newArray(int size) {
            return new ParcelableRule[size];
        }
    };


    public boolean shouldThrottle(long timeSinceLast, int failureCount, int businessNetworkStatus) {
        return policy.shouldThrottle(timeSinceLast, failureCount, businessNetworkStatus);
    }
}
